/*
 * Keeps typed references to the image and the label inside the view_free_bets_receipt_badge
 * layout, whose root is a ConstraintLayout. Both inflate overloads inflate the layout and hand it
 * to bind. bind looks up the two children by id and builds the binding only when both are present;
 * otherwise it throws with the resource name of the missing id.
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

public final class ViewFreeBetsReceiptBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeBetsReceiptBadgeImage;

  @NonNull
  public final TextView freeBetsReceiptBadgeLabel;

  private ViewFreeBetsReceiptBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeBetsReceiptBadgeImage, @NonNull TextView freeBetsReceiptBadgeLabel) {
    this.rootView = rootView;
    this.freeBetsReceiptBadgeImage = freeBetsReceiptBadgeImage;
    this.freeBetsReceiptBadgeLabel = freeBetsReceiptBadgeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeBetsReceiptBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeBetsReceiptBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the inflated root is returned and bound
    // rather than parent. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.view_free_bets_receipt_badge, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeBetsReceiptBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so if both children are missing the message names
    // free_bets_receipt_badge_image.
    missingId: {
      id = R.id.free_bets_receipt_badge_image;
      ImageView freeBetsReceiptBadgeImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (freeBetsReceiptBadgeImage == null) {
        break missingId;
      }

      id = R.id.free_bets_receipt_badge_label;
      TextView freeBetsReceiptBadgeLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (freeBetsReceiptBadgeLabel == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The root cast to ConstraintLayout can still throw a
      // ClassCastException.
      return new ViewFreeBetsReceiptBadgeBinding((ConstraintLayout) rootView,
          freeBetsReceiptBadgeImage, freeBetsReceiptBadgeLabel);
    }
    // id still holds the id whose lookup failed, so the reported name matches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
