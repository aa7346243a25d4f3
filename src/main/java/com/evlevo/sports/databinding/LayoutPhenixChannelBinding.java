/*
 * Wraps one inflated channel screen in typed references: a ConstraintLayout root, one SurfaceView
 * and thirteen nested bindings for included sub-layouts. Both inflate overloads end in bind, which
 * looks up each required child by resource id in a fixed order and wraps each included view in its
 * own binding. The object is built only after every lookup succeeds. The first id that cannot be
 * resolved stops the chain, and its resource name is reported in a NullPointerException. The
 * private constructor sets every field once, and the instance holds no other state.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class LayoutPhenixChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other nested bindings, this is built in bind from the view found under its id and
   * exposed as a public final field.
   */
  @NonNull
  public final ViewWbControlsGroupBinding watchAndBetControls;

  @NonNull
  public final ViewWbPortraitModeInitialControlsBinding watchAndBetInitialControls;

  /**
   * This is the only direct widget reference and is not wrapped in a nested binding; a view under
   * this id that is not a SurfaceView fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final SurfaceView wbChannelSurface;

  @NonNull
  public final ViewPhenixInitialStreamLoadingErrorBinding wbInitialStreamLoadingErrorView;

  @NonNull
  public final ViewWbTrialPeriodEndedBinding wbInvalidSubscription;

  @NonNull
  public final ViewWbLiveEventLoggedOutBinding wbLiveEventLoggedOutView;

  @NonNull
  public final ViewWbStreamLoadingStateBinding wbLoadingStreamProgress;

  @NonNull
  public final ViewWbOutsideEligibleLocationBinding wbOutsideEligibleLocation;

  @NonNull
  public final ViewWbEventPageConnectAccountsBinding wbStreamConnectAccounts;

  @NonNull
  public final ViewWbStreamPreMatchLoggedInBinding wbStreamPreMatchLoggedIn;

  @NonNull
  public final ViewWbStreamPreMatchLoggedOutBinding wbStreamPreMatchLoggedOut;

  @NonNull
  public final ViewWbStreamStartingSoonLoggedInBinding wbStreamStartingSoonLoggedIn;

  @NonNull
  public final ViewWbStreamStartingSoonLoggedOutBinding wbStreamStartingSoonLoggedOut;

  @NonNull
  public final ViewWbVideoEndedBinding wbVideoEnded;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private LayoutPhenixChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewWbControlsGroupBinding watchAndBetControls,
      @NonNull ViewWbPortraitModeInitialControlsBinding watchAndBetInitialControls,
      @NonNull SurfaceView wbChannelSurface,
      @NonNull ViewPhenixInitialStreamLoadingErrorBinding wbInitialStreamLoadingErrorView,
      @NonNull ViewWbTrialPeriodEndedBinding wbInvalidSubscription,
      @NonNull ViewWbLiveEventLoggedOutBinding wbLiveEventLoggedOutView,
      @NonNull ViewWbStreamLoadingStateBinding wbLoadingStreamProgress,
      @NonNull ViewWbOutsideEligibleLocationBinding wbOutsideEligibleLocation,
      @NonNull ViewWbEventPageConnectAccountsBinding wbStreamConnectAccounts,
      @NonNull ViewWbStreamPreMatchLoggedInBinding wbStreamPreMatchLoggedIn,
      @NonNull ViewWbStreamPreMatchLoggedOutBinding wbStreamPreMatchLoggedOut,
      @NonNull ViewWbStreamStartingSoonLoggedInBinding wbStreamStartingSoonLoggedIn,
      @NonNull ViewWbStreamStartingSoonLoggedOutBinding wbStreamStartingSoonLoggedOut,
      @NonNull ViewWbVideoEndedBinding wbVideoEnded) {
    this.rootView = rootView;
    this.watchAndBetControls = watchAndBetControls;
    this.watchAndBetInitialControls = watchAndBetInitialControls;
    this.wbChannelSurface = wbChannelSurface;
    this.wbInitialStreamLoadingErrorView = wbInitialStreamLoadingErrorView;
    this.wbInvalidSubscription = wbInvalidSubscription;
    this.wbLiveEventLoggedOutView = wbLiveEventLoggedOutView;
    this.wbLoadingStreamProgress = wbLoadingStreamProgress;
    this.wbOutsideEligibleLocation = wbOutsideEligibleLocation;
    this.wbStreamConnectAccounts = wbStreamConnectAccounts;
    this.wbStreamPreMatchLoggedIn = wbStreamPreMatchLoggedIn;
    this.wbStreamPreMatchLoggedOut = wbStreamPreMatchLoggedOut;
    this.wbStreamStartingSoonLoggedIn = wbStreamStartingSoonLoggedIn;
    this.wbStreamStartingSoonLoggedOut = wbStreamStartingSoonLoggedOut;
    this.wbVideoEnded = wbVideoEnded;
  }

  /**
   * Returns the root stored at construction, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutPhenixChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhenixChannelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can take layout params from it
    // while still returning the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_phenix_channel, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and wraps it. Throws NullPointerException naming
   * the first missing id, and ClassCastException if a child has the wrong widget type or the root
   * is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutPhenixChannelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when control leaves the labeled block early it
    // still names the view that was not found.
    int id;
    // A failed lookup either breaks out of this block or skips the remaining nested ifs, and both
    // paths reach the throw below with id unchanged.
    missingId: {
      id = R.id.watch_and_bet_controls;
      View watchAndBetControls = ViewLookup.findChildView(id, rootView);
      if (watchAndBetControls != null) {
        // Each nested binding is built as soon as its view is found, so it runs before any later
        // id in this method is looked up.
        ViewWbControlsGroupBinding binding_watchAndBetControls = ViewWbControlsGroupBinding.bind(watchAndBetControls);
        id = R.id.watch_and_bet_initial_controls;
        View watchAndBetInitialControls = ViewLookup.findChildView(id, rootView);
        if (watchAndBetInitialControls != null) {
          ViewWbPortraitModeInitialControlsBinding binding_watchAndBetInitialControls = ViewWbPortraitModeInitialControlsBinding.bind(watchAndBetInitialControls);
          id = R.id.wb_channel_surface;
          SurfaceView wbChannelSurface = (SurfaceView) ViewLookup.findChildView(id, rootView);
          // The surface is the only lookup that leaves with an explicit break; for the other ids a
          // null result just skips the rest of the nesting. Example: if wb_loading_stream_progress
          // is absent, its if is false and control falls past every closing brace to the throw.
          // The message then names wb_loading_stream_progress, and the later ids are never
          // checked.
          if (wbChannelSurface == null) {
            break missingId;
          }

          id = R.id.wb_initial_stream_loading_error_view;
          View wbInitialStreamLoadingErrorView = ViewLookup.findChildView(id, rootView);
          if (wbInitialStreamLoadingErrorView != null) {
            ViewPhenixInitialStreamLoadingErrorBinding binding_wbInitialStreamLoadingErrorView = ViewPhenixInitialStreamLoadingErrorBinding.bind(wbInitialStreamLoadingErrorView);
            id = R.id.wb_invalid_subscription;
            View wbInvalidSubscription = ViewLookup.findChildView(id, rootView);
            if (wbInvalidSubscription != null) {
              ViewWbTrialPeriodEndedBinding binding_wbInvalidSubscription = ViewWbTrialPeriodEndedBinding.bind(wbInvalidSubscription);
              id = R.id.wb_live_event_logged_out_view;
              View wbLiveEventLoggedOutView = ViewLookup.findChildView(id, rootView);
              if (wbLiveEventLoggedOutView != null) {
                ViewWbLiveEventLoggedOutBinding binding_wbLiveEventLoggedOutView = ViewWbLiveEventLoggedOutBinding.bind(wbLiveEventLoggedOutView);
                id = R.id.wb_loading_stream_progress;
                View wbLoadingStreamProgress = ViewLookup.findChildView(id, rootView);
                if (wbLoadingStreamProgress != null) {
                  ViewWbStreamLoadingStateBinding binding_wbLoadingStreamProgress = ViewWbStreamLoadingStateBinding.bind(wbLoadingStreamProgress);
                  id = R.id.wb_outside_eligible_location;
                  View wbOutsideEligibleLocation = ViewLookup.findChildView(id, rootView);
                  if (wbOutsideEligibleLocation != null) {
                    ViewWbOutsideEligibleLocationBinding binding_wbOutsideEligibleLocation = ViewWbOutsideEligibleLocationBinding.bind(wbOutsideEligibleLocation);
                    id = R.id.wb_stream_connect_accounts;
                    View wbStreamConnectAccounts = ViewLookup.findChildView(id, rootView);
                    if (wbStreamConnectAccounts != null) {
                      ViewWbEventPageConnectAccountsBinding binding_wbStreamConnectAccounts = ViewWbEventPageConnectAccountsBinding.bind(wbStreamConnectAccounts);
                      id = R.id.wb_stream_pre_match_logged_in;
                      View wbStreamPreMatchLoggedIn = ViewLookup.findChildView(id, rootView);
                      if (wbStreamPreMatchLoggedIn != null) {
                        ViewWbStreamPreMatchLoggedInBinding binding_wbStreamPreMatchLoggedIn = ViewWbStreamPreMatchLoggedInBinding.bind(wbStreamPreMatchLoggedIn);
                        id = R.id.wb_stream_pre_match_logged_out;
                        View wbStreamPreMatchLoggedOut = ViewLookup.findChildView(id, rootView);
                        if (wbStreamPreMatchLoggedOut != null) {
                          ViewWbStreamPreMatchLoggedOutBinding binding_wbStreamPreMatchLoggedOut = ViewWbStreamPreMatchLoggedOutBinding.bind(wbStreamPreMatchLoggedOut);
                          id = R.id.wb_stream_starting_soon_logged_in;
                          View wbStreamStartingSoonLoggedIn = ViewLookup.findChildView(id, rootView);
                          if (wbStreamStartingSoonLoggedIn != null) {
                            ViewWbStreamStartingSoonLoggedInBinding binding_wbStreamStartingSoonLoggedIn = ViewWbStreamStartingSoonLoggedInBinding.bind(wbStreamStartingSoonLoggedIn);
                            id = R.id.wb_stream_starting_soon_logged_out;
                            View wbStreamStartingSoonLoggedOut = ViewLookup.findChildView(id, rootView);
                            if (wbStreamStartingSoonLoggedOut != null) {
                              ViewWbStreamStartingSoonLoggedOutBinding binding_wbStreamStartingSoonLoggedOut = ViewWbStreamStartingSoonLoggedOutBinding.bind(wbStreamStartingSoonLoggedOut);
                              id = R.id.wb_video_ended;
                              View wbVideoEnded = ViewLookup.findChildView(id, rootView);
                              if (wbVideoEnded != null) {
                                ViewWbVideoEndedBinding binding_wbVideoEnded = ViewWbVideoEndedBinding.bind(wbVideoEnded);
                                // Reached only when all fourteen lookups returned non-null.
                                // rootView is cast only here, so a root of the wrong type gives
                                // ClassCastException rather than a missing-id message.
                                return new LayoutPhenixChannelBinding((ConstraintLayout) rootView, binding_watchAndBetControls, binding_watchAndBetInitialControls, wbChannelSurface, binding_wbInitialStreamLoadingErrorView, binding_wbInvalidSubscription, binding_wbLiveEventLoggedOutView, binding_wbLoadingStreamProgress, binding_wbOutsideEligibleLocation, binding_wbStreamConnectAccounts, binding_wbStreamPreMatchLoggedIn, binding_wbStreamPreMatchLoggedOut, binding_wbStreamStartingSoonLoggedIn, binding_wbStreamStartingSoonLoggedOut, binding_wbVideoEnded);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the numeric id into its resource name for the message; only the first missing view is
    // reported, even if several are absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
