/*
 * Binds view_holder_explore_sport, a ConstraintLayout holding a divider view, an icon image and a
 * name label. inflate creates the layout and delegates to bind. bind looks up the three children
 * in order and either builds a binding with final references to them or throws a
 * NullPointerException naming the first missing id.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderExploreSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class found under this id is accepted.
   */
  @NonNull
  public final View exploreSportDivider;

  @NonNull
  public final ImageView exploreSportIconImage;

  @NonNull
  public final TextView exploreSportNameLabel;

  private ViewHolderExploreSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull View exploreSportDivider, @NonNull ImageView exploreSportIconImage,
      @NonNull TextView exploreSportNameLabel) {
    this.rootView = rootView;
    this.exploreSportDivider = exploreSportDivider;
    this.exploreSportIconImage = exploreSportIconImage;
    this.exploreSportNameLabel = exploreSportNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExploreSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExploreSportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. Attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_explore_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExploreSportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, icon, label, and the first null result breaks out to the exception. For
    // example, if both the icon and the label are missing, the break comes right after the icon
    // lookup and only explore_sport_icon_image is named.
    missingId: {
      id = R.id.explore_sport_divider;
      // No cast is made here, so unlike the other two children this one cannot fail with a
      // ClassCastException.
      View exploreSportDivider = ViewFinder.findChildViewById(id, rootView);
      if (exploreSportDivider == null) {
        break missingId;
      }

      id = R.id.explore_sport_icon_image;
      // A view that exists under this id but is not an ImageView throws a ClassCastException
      // rather than the missing-view error.
      ImageView exploreSportIconImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (exploreSportIconImage == null) {
        break missingId;
      }

      id = R.id.explore_sport_name_label;
      TextView exploreSportNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (exploreSportNameLabel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root cast can still fail if the layout
      // root is not a ConstraintLayout.
      return new ViewHolderExploreSportBinding((ConstraintLayout) rootView, exploreSportDivider,
          exploreSportIconImage, exploreSportNameLabel);
    }
    // id still holds the failed lookup's id, so the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
