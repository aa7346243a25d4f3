/*
 * Wraps an inflated controls-group layout so callers reach its two title texts, live indicator,
 * refresh and resize images, sound and video check boxes, top control row, loading spinner and
 * nested stream-error panel through typed fields instead of repeated id lookups. Either inflate
 * overload creates the view tree and hands it to bind. bind resolves each required child in a
 * fixed order, wraps the error panel in a ViewWbInProgressStreamErrorBinding, and only then builds
 * the instance. A missing child aborts binding with an exception naming that child's resource, so
 * a returned object has every field set.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbControlsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wbChannelTitle;

  @NonNull
  public final TextView wbEventTitle;

  @NonNull
  public final ViewWbInProgressStreamErrorBinding wbInProgressStreamError;

  @NonNull
  public final TextView wbLiveIndicator;

  @NonNull
  public final ImageView wbRefreshVideoButton;

  @NonNull
  public final ImageView wbResizeButton;

  @NonNull
  public final CheckBox wbSoundButton;

  @NonNull
  public final LinearLayout wbTopControls;

  @NonNull
  public final CheckBox wbVideoButton;

  @NonNull
  public final ProgressBar wbVideoLoadingView;

  /**
   * Private so that bind is the only caller; bind runs it only after every lookup has returned a
   * view, which is what keeps each field non-null.
   */
  private ViewWbControlsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wbChannelTitle, @NonNull TextView wbEventTitle,
      @NonNull ViewWbInProgressStreamErrorBinding wbInProgressStreamError,
      @NonNull TextView wbLiveIndicator, @NonNull ImageView wbRefreshVideoButton,
      @NonNull ImageView wbResizeButton, @NonNull CheckBox wbSoundButton,
      @NonNull LinearLayout wbTopControls, @NonNull CheckBox wbVideoButton,
      @NonNull ProgressBar wbVideoLoadingView) {
    this.rootView = rootView;
    this.wbChannelTitle = wbChannelTitle;
    this.wbEventTitle = wbEventTitle;
    this.wbInProgressStreamError = wbInProgressStreamError;
    this.wbLiveIndicator = wbLiveIndicator;
    this.wbRefreshVideoButton = wbRefreshVideoButton;
    this.wbResizeButton = wbResizeButton;
    this.wbSoundButton = wbSoundButton;
    this.wbTopControls = wbTopControls;
    this.wbVideoButton = wbVideoButton;
    this.wbVideoLoadingView = wbVideoLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is left detached.
   */
  @NonNull
  public static ViewWbControlsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ViewWbControlsGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards makes the returned view the layout's
    // own root rather than parent, which is what bind needs to cast; parent still supplies layout
    // params when given.
    View root = inflater.inflate(R.layout.view_wb_controls_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in the order below, and the first lookup that returns null ends the search,
   * so when several views are missing only the earliest in this order is reported. rootView must
   * itself be a ConstraintLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ViewWbControlsGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this labeled block, it still
    // holds the resource id that failed.
    missingId: {
      id = R.id.wb_channel_title;
      TextView wbChannelTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbChannelTitle == null) {
        break missingId;
      }

      id = R.id.wb_event_title;
      TextView wbEventTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbEventTitle == null) {
        break missingId;
      }

      id = R.id.wb_in_progress_stream_error;
      View wbInProgressStreamError = ViewFinder.findChildView(id, rootView);
      if (wbInProgressStreamError == null) {
        break missingId;
      }
      // This nested bind throws ClassCastException if the panel's root is not a
      // LinearLayoutCompat; that error escapes directly instead of going through the missing-id
      // report below.
      ViewWbInProgressStreamErrorBinding binding_wbInProgressStreamError = ViewWbInProgressStreamErrorBinding.bind(wbInProgressStreamError);

      id = R.id.wb_live_indicator;
      TextView wbLiveIndicator = (TextView) ViewFinder.findChildView(id, rootView);
      if (wbLiveIndicator == null) {
        break missingId;
      }

      id = R.id.wb_refresh_video_button;
      ImageView wbRefreshVideoButton = (ImageView) ViewFinder.findChildView(id, rootView);
      if (wbRefreshVideoButton == null) {
        break missingId;
      }

      id = R.id.wb_resize_button;
      ImageView wbResizeButton = (ImageView) ViewFinder.findChildView(id, rootView);
      if (wbResizeButton == null) {
        break missingId;
      }

      id = R.id.wb_sound_button;
      CheckBox wbSoundButton = (CheckBox) ViewFinder.findChildView(id, rootView);
      if (wbSoundButton == null) {
        break missingId;
      }

      id = R.id.wb_top_controls;
      LinearLayout wbTopControls = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (wbTopControls == null) {
        break missingId;
      }

      id = R.id.wb_video_button;
      CheckBox wbVideoButton = (CheckBox) ViewFinder.findChildView(id, rootView);
      if (wbVideoButton == null) {
        break missingId;
      }

      id = R.id.wb_video_loading_view;
      ProgressBar wbVideoLoadingView = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (wbVideoLoadingView == null) {
        break missingId;
      }

      return new ViewWbControlsGroupBinding((ConstraintLayout) rootView, wbChannelTitle,
          wbEventTitle, binding_wbInProgressStreamError, wbLiveIndicator, wbRefreshVideoButton,
          wbResizeButton, wbSoundButton, wbTopControls, wbVideoButton, wbVideoLoadingView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing refresh button is reported by a name ending in id/wb_refresh_video_button
    // rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
