/*
 * Gives typed access to the two CheckBox views in view_event_live_section, under a
 * ConstraintLayout root. bind checks eventGameViewButton before eventLiveStreamButton. It returns
 * a binding only when both exist; otherwise it throws before any binding is created.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewEventLiveSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox eventGameViewButton;

  @NonNull
  public final CheckBox eventLiveStreamButton;

  private ViewEventLiveSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox eventGameViewButton, @NonNull CheckBox eventLiveStreamButton) {
    this.rootView = rootView;
    this.eventGameViewButton = eventGameViewButton;
    this.eventLiveStreamButton = eventLiveStreamButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventLiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventLiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params apply while the add stays under
    // the caller's control.
    View root = inflater.inflate(R.layout.view_event_live_section, parent, false);
    // parent must not be null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventLiveSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the most recent lookup. If the first CheckBox is missing, the message names
    // event_game_view_button, and the second id is never tried.
    missingId: {
      id = R.id.event_game_view_button;
      CheckBox eventGameViewButton = ViewBindings.findChildViewById(rootView, id);
      if (eventGameViewButton == null) {
        break missingId;
      }

      id = R.id.event_live_stream_button;
      CheckBox eventLiveStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (eventLiveStreamButton == null) {
        break missingId;
      }

      // Both CheckBoxes share a type, so swapping these two arguments would still compile but
      // would bind each field to the other box.
      return new ViewEventLiveSectionBinding((ConstraintLayout) rootView, eventGameViewButton,
          eventLiveStreamButton);
    }
    // Only a break lands here; the message turns the int id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
