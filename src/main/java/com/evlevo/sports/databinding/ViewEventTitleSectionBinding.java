/*
 * Wraps an inflated view_event_title_section layout and keeps typed references to its fourteen
 * required child views and its ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate overloads or pass an existing view tree to bind. Both paths end in bind,
 * which looks up each child by resource id and calls the private constructor only after every
 * lookup has succeeded. All fields are final, and getRoot returns the same view that bind
 * received, so a binding and its view tree stay paired for as long as the binding lives.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewEventTitleSectionBinding implements ViewBinding {
  /**
   * Root of the layout, which bind casts to ConstraintLayout. A layout whose top view is of
   * another class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventAtLabel;

  /**
   * A ConstraintLayout helper that is held like any other child, so it must be present in the
   * layout or bind throws.
   */
  @NonNull
  public final Barrier eventAtStartLabelBarrier;

  @NonNull
  public final ImageView eventFirstTeamImage;

  @NonNull
  public final TextView eventFirstTeamScoreLabel;

  @NonNull
  public final TextView eventFirstTeamTitle;

  @NonNull
  public final ImageView eventLiveIndicator;

  @NonNull
  public final ImageView eventSecondTeamImage;

  @NonNull
  public final TextView eventSecondTeamScoreLabel;

  @NonNull
  public final TextView eventSecondTeamTitle;

  @NonNull
  public final TextView eventStartDateTimeLabel;

  @NonNull
  public final ComposeView eventTitleSkeleton;

  @NonNull
  public final TextView eventVenueLabel;

  @NonNull
  public final TextView eventVsLabel;

  @NonNull
  public final LinearLayout labelContainer;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ViewEventTitleSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventAtLabel, @NonNull Barrier eventAtStartLabelBarrier,
      @NonNull ImageView eventFirstTeamImage, @NonNull TextView eventFirstTeamScoreLabel,
      @NonNull TextView eventFirstTeamTitle, @NonNull ImageView eventLiveIndicator,
      @NonNull ImageView eventSecondTeamImage, @NonNull TextView eventSecondTeamScoreLabel,
      @NonNull TextView eventSecondTeamTitle, @NonNull TextView eventStartDateTimeLabel,
      @NonNull ComposeView eventTitleSkeleton, @NonNull TextView eventVenueLabel,
      @NonNull TextView eventVsLabel, @NonNull LinearLayout labelContainer) {
    this.rootView = rootView;
    this.eventAtLabel = eventAtLabel;
    this.eventAtStartLabelBarrier = eventAtStartLabelBarrier;
    this.eventFirstTeamImage = eventFirstTeamImage;
    this.eventFirstTeamScoreLabel = eventFirstTeamScoreLabel;
    this.eventFirstTeamTitle = eventFirstTeamTitle;
    this.eventLiveIndicator = eventLiveIndicator;
    this.eventSecondTeamImage = eventSecondTeamImage;
    this.eventSecondTeamScoreLabel = eventSecondTeamScoreLabel;
    this.eventSecondTeamTitle = eventSecondTeamTitle;
    this.eventStartDateTimeLabel = eventStartDateTimeLabel;
    this.eventTitleSkeleton = eventTitleSkeleton;
    this.eventVenueLabel = eventVenueLabel;
    this.eventVsLabel = eventVsLabel;
    this.labelContainer = labelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-based layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then search the wrong view. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.view_event_title_section, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventTitleSectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the child that was not
    // found, and the error message below reports it.
    int id;
    // Each null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception. Lookups run in a fixed order, so only the first missing child is
    // reported. For example, if event_at_label is found but event_at_start_label_barrier is not,
    // id holds the barrier's id at the break.
    missingId: {
      id = R.id.event_at_label;
      // A view that exists under this id but has another class throws a ClassCastException here,
      // not the missing-view exception.
      TextView eventAtLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventAtLabel == null) {
        break missingId;
      }

      id = R.id.event_at_start_label_barrier;
      Barrier eventAtStartLabelBarrier = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (eventAtStartLabelBarrier == null) {
        break missingId;
      }

      id = R.id.event_first_team_image;
      ImageView eventFirstTeamImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (eventFirstTeamImage == null) {
        break missingId;
      }

      id = R.id.event_first_team_score_label;
      TextView eventFirstTeamScoreLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventFirstTeamScoreLabel == null) {
        break missingId;
      }

      id = R.id.event_first_team_title;
      TextView eventFirstTeamTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventFirstTeamTitle == null) {
        break missingId;
      }

      id = R.id.event_live_indicator;
      ImageView eventLiveIndicator = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (eventLiveIndicator == null) {
        break missingId;
      }

      id = R.id.event_second_team_image;
      ImageView eventSecondTeamImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (eventSecondTeamImage == null) {
        break missingId;
      }

      id = R.id.event_second_team_score_label;
      TextView eventSecondTeamScoreLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventSecondTeamScoreLabel == null) {
        break missingId;
      }

      id = R.id.event_second_team_title;
      TextView eventSecondTeamTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventSecondTeamTitle == null) {
        break missingId;
      }

      id = R.id.event_start_date_time_label;
      TextView eventStartDateTimeLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventStartDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.event_title_skeleton;
      ComposeView eventTitleSkeleton = (ComposeView) ViewFinder.findChildViewById(id, rootView);
      if (eventTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.event_venue_label;
      TextView eventVenueLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventVenueLabel == null) {
        break missingId;
      }

      id = R.id.event_vs_label;
      TextView eventVsLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (eventVsLabel == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (labelContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast only here,
      // after the children have been checked.
      return new ViewEventTitleSectionBinding((ConstraintLayout) rootView, eventAtLabel,
          eventAtStartLabelBarrier, eventFirstTeamImage, eventFirstTeamScoreLabel,
          eventFirstTeamTitle, eventLiveIndicator, eventSecondTeamImage, eventSecondTeamScoreLabel,
          eventSecondTeamTitle, eventStartDateTimeLabel, eventTitleSkeleton, eventVenueLabel,
          eventVsLabel, labelContainer);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as a plain NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
