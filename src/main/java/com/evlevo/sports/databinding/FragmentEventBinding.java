/*
 * Inflates the fragment_event layout and resolves its fifteen child views into public final
 * fields. These include plain views, Compose hosts, a tab bar and two included layouts that are
 * wrapped in their own bindings. Both inflate overloads hand the new root to bind. bind reassigns
 * one id variable before each lookup and returns a binding only when every view is present. At the
 * first null it leaves the labelled block and throws with that view's resource name, so later
 * views are never looked up.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorPeekView;
import com.evlevo.sports.views.events.EventLiveView;
import com.evlevo.sports.views.events.EventTitleView;
import com.evlevo.sports.views.fixture.SportRadarView;
import com.evlevo.sports.views.mybets.EmptyStatesView;
import com.google.android.material.tabs.TabLayout;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JalvedorPeekView eventJalvedorPeekView;

  @NonNull
  public final NestedScrollView eventContentContainer;

  @NonNull
  public final LinearLayout eventContentLayout;

  @NonNull
  public final ComposeView eventDetailsComposeView;

  @NonNull
  public final EmptyStatesView eventEmptyStateView;

  /**
   * Holds a nested binding object for the included error layout, not the raw View that was found
   * under event_error_layout.
   */
  @NonNull
  public final LayoutContentUnavailableBinding eventErrorLayout;

  @NonNull
  public final EventLiveView eventLiveView;

  @NonNull
  public final RecyclerView eventMarketsList;

  @NonNull
  public final ComposeView eventMarketsSkeleton;

  @NonNull
  public final ComposeView eventSgpOnboarding;

  @NonNull
  public final SportRadarView eventSportRadarView;

  @NonNull
  public final EventTitleView eventTitle;

  @NonNull
  public final ComposeView eventTitleComposeView;

  /**
   * Like eventErrorLayout, this is the nested binding built from the included view found under
   * event_video_layout.
   */
  @NonNull
  public final ViewHolderVideoBinding eventVideoLayout;

  @NonNull
  public final TabLayout marketGroupTabs;

  private FragmentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull JalvedorPeekView eventJalvedorPeekView,
      @NonNull NestedScrollView eventContentContainer, @NonNull LinearLayout eventContentLayout,
      @NonNull ComposeView eventDetailsComposeView, @NonNull EmptyStatesView eventEmptyStateView,
      @NonNull LayoutContentUnavailableBinding eventErrorLayout,
      @NonNull EventLiveView eventLiveView, @NonNull RecyclerView eventMarketsList,
      @NonNull ComposeView eventMarketsSkeleton, @NonNull ComposeView eventSgpOnboarding,
      @NonNull SportRadarView eventSportRadarView, @NonNull EventTitleView eventTitle,
      @NonNull ComposeView eventTitleComposeView, @NonNull ViewHolderVideoBinding eventVideoLayout,
      @NonNull TabLayout marketGroupTabs) {
    this.rootView = rootView;
    this.eventJalvedorPeekView = eventJalvedorPeekView;
    this.eventContentContainer = eventContentContainer;
    this.eventContentLayout = eventContentLayout;
    this.eventDetailsComposeView = eventDetailsComposeView;
    this.eventEmptyStateView = eventEmptyStateView;
    this.eventErrorLayout = eventErrorLayout;
    this.eventLiveView = eventLiveView;
    this.eventMarketsList = eventMarketsList;
    this.eventMarketsSkeleton = eventMarketsSkeleton;
    this.eventSgpOnboarding = eventSgpOnboarding;
    this.eventSportRadarView = eventSportRadarView;
    this.eventTitle = eventTitle;
    this.eventTitleComposeView = eventTitleComposeView;
    this.eventVideoLayout = eventVideoLayout;
    this.marketGroupTabs = marketGroupTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done below so
    // that inflate returns the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.event_jalvedor_peek_view;
      JalvedorPeekView eventJalvedorPeekView = ViewFinder.findChildViewById(id, rootView);
      if (eventJalvedorPeekView == null) {
        break missingId;
      }

      id = R.id.event_content_container;
      NestedScrollView eventContentContainer = ViewFinder.findChildViewById(id, rootView);
      if (eventContentContainer == null) {
        break missingId;
      }

      id = R.id.event_content_layout;
      LinearLayout eventContentLayout = ViewFinder.findChildViewById(id, rootView);
      if (eventContentLayout == null) {
        break missingId;
      }

      id = R.id.event_details_compose_view;
      ComposeView eventDetailsComposeView = ViewFinder.findChildViewById(id, rootView);
      if (eventDetailsComposeView == null) {
        break missingId;
      }

      id = R.id.event_empty_state_view;
      EmptyStatesView eventEmptyStateView = ViewFinder.findChildViewById(id, rootView);
      if (eventEmptyStateView == null) {
        break missingId;
      }

      id = R.id.event_error_layout;
      // Looked up as a plain View because this is the root of an included layout. It is turned
      // into a binding only after the null check passes.
      View eventErrorLayout = ViewFinder.findChildViewById(id, rootView);
      if (eventErrorLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method at once: the later ids are not checked and the message below is not built.
      LayoutContentUnavailableBinding binding_eventErrorLayout = LayoutContentUnavailableBinding.bind(eventErrorLayout);

      id = R.id.event_live_view;
      EventLiveView eventLiveView = ViewFinder.findChildViewById(id, rootView);
      if (eventLiveView == null) {
        break missingId;
      }

      id = R.id.event_markets_list;
      RecyclerView eventMarketsList = ViewFinder.findChildViewById(id, rootView);
      if (eventMarketsList == null) {
        break missingId;
      }

      id = R.id.event_markets_skeleton;
      ComposeView eventMarketsSkeleton = ViewFinder.findChildViewById(id, rootView);
      if (eventMarketsSkeleton == null) {
        break missingId;
      }

      id = R.id.event_sgp_onboarding;
      ComposeView eventSgpOnboarding = ViewFinder.findChildViewById(id, rootView);
      if (eventSgpOnboarding == null) {
        break missingId;
      }

      id = R.id.event_sport_radar_view;
      SportRadarView eventSportRadarView = ViewFinder.findChildViewById(id, rootView);
      if (eventSportRadarView == null) {
        break missingId;
      }

      id = R.id.event_title;
      EventTitleView eventTitle = ViewFinder.findChildViewById(id, rootView);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_title_compose_view;
      ComposeView eventTitleComposeView = ViewFinder.findChildViewById(id, rootView);
      if (eventTitleComposeView == null) {
        break missingId;
      }

      id = R.id.event_video_layout;
      // Same two-step pattern as the error layout: a null check on the included root, then a
      // nested bind on it.
      View eventVideoLayout = ViewFinder.findChildViewById(id, rootView);
      if (eventVideoLayout == null) {
        break missingId;
      }
      // Built in the middle of the sequence, so a failure here stops the method before
      // market_group_tabs is looked up.
      ViewHolderVideoBinding binding_eventVideoLayout = ViewHolderVideoBinding.bind(eventVideoLayout);

      id = R.id.market_group_tabs;
      TabLayout marketGroupTabs = ViewFinder.findChildViewById(id, rootView);
      if (marketGroupTabs == null) {
        break missingId;
      }

      // Arguments are positional. eventDetailsComposeView, eventMarketsSkeleton,
      // eventSgpOnboarding and eventTitleComposeView are all ComposeView, so swapping any two
      // would still compile but bind the wrong views. The root cast requires a ConstraintLayout
      // root element.
      return new FragmentEventBinding((ConstraintLayout) rootView, eventJalvedorPeekView,
          eventContentContainer, eventContentLayout, eventDetailsComposeView, eventEmptyStateView,
          binding_eventErrorLayout, eventLiveView, eventMarketsList, eventMarketsSkeleton,
          eventSgpOnboarding, eventSportRadarView, eventTitle, eventTitleComposeView,
          binding_eventVideoLayout, marketGroupTabs);
    }
    // Example: if both event_live_view and event_title are missing, only event_live_view is named,
    // because it is looked up earlier and the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
