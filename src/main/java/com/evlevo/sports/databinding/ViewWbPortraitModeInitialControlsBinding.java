/*
 * Holds the views of the portrait-mode initial controls layout under a ConstraintLayout root.
 * inflate creates the tree and hands it to bind. bind collects a live-indicator TextView, a resize
 * ImageView and a sound CheckBox. The three children are kept as public final fields. A binding
 * exists only once every child has been found and cast to its declared widget type.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewWbPortraitModeInitialControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wbInitialLiveIndicator;

  @NonNull
  public final ImageView wbInitialResizeButton;

  @NonNull
  public final CheckBox wbInitialSoundButton;

  @NonNull
  public static ViewWbPortraitModeInitialControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand leaves the inflated root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWbPortraitModeInitialControlsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so the method still gets the
    // new root rather than the parent. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_wb_portrait_mode_initial_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewWbPortraitModeInitialControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wbInitialLiveIndicator, @NonNull ImageView wbInitialResizeButton,
      @NonNull CheckBox wbInitialSoundButton) {
    this.rootView = rootView;
    this.wbInitialLiveIndicator = wbInitialLiveIndicator;
    this.wbInitialResizeButton = wbInitialResizeButton;
    this.wbInitialSoundButton = wbInitialSoundButton;
  }

  @NonNull
  public static ViewWbPortraitModeInitialControlsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups go live indicator, then resize button, then sound button. The first null breaks out
    // with id still set to that child, and later children are never searched.
    missingId: {
      id = R.id.wb_initial_live_indicator;
      TextView wbInitialLiveIndicator = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wbInitialLiveIndicator == null) {
        break missingId;
      }

      id = R.id.wb_initial_resize_button;
      // The cast fixes the expected widget type, so a view of a different class under this id
      // fails here rather than later in caller code.
      ImageView wbInitialResizeButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (wbInitialResizeButton == null) {
        break missingId;
      }

      id = R.id.wb_initial_sound_button;
      // The sound control is typed as a CheckBox, so callers can read its checked state directly.
      CheckBox wbInitialSoundButton = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (wbInitialSoundButton == null) {
        break missingId;
      }

      return new ViewWbPortraitModeInitialControlsBinding((ConstraintLayout) rootView,
          wbInitialLiveIndicator, wbInitialResizeButton, wbInitialSoundButton);
    }
    // Only a break reaches this line. getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
