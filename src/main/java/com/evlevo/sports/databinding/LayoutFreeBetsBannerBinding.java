/*
 * Gives typed access to the views of layout_free_bets_banner: a FrameLayout root containing a
 * ConstraintLayout, an image, title and body labels, and a plain View with id view. inflate builds
 * the view tree detached, optionally adds it to the parent, and delegates to bind, which finds the
 * five children by id in a fixed order. A binding is returned only when all five exist; the first
 * missing one ends the lookup with a NullPointerException that names its resource.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class LayoutFreeBetsBannerBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView freeBetsBannerBodayLabel;

  @NonNull
  public final ImageView freeBetsBannerImage;

  @NonNull
  public final ConstraintLayout freeBetsBannerLayout;

  @NonNull
  public final TextView freeBetsBannerTitleLabel;

  /**
   * Kept as a bare View, so bind applies no cast to it and any view type with this id is accepted.
   */
  @NonNull
  public final View view;

  private LayoutFreeBetsBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView freeBetsBannerBodayLabel, @NonNull ImageView freeBetsBannerImage,
      @NonNull ConstraintLayout freeBetsBannerLayout,
      @NonNull TextView freeBetsBannerTitleLabel, @NonNull View view) {
    this.rootView = rootView;
    this.freeBetsBannerBodayLabel = freeBetsBannerBodayLabel;
    this.freeBetsBannerImage = freeBetsBannerImage;
    this.freeBetsBannerLayout = freeBetsBannerLayout;
    this.freeBetsBannerTitleLabel = freeBetsBannerTitleLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeBetsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeBetsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; the parent, if any, only lends its
    // layout params.
    View root = inflater.inflate(R.layout.layout_free_bets_banner, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeBetsBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if both the body label and the image are absent,
      // the message names the body label's resource.
      id = R.id.free_bets_banner_boday_label;
      TextView freeBetsBannerBodayLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (freeBetsBannerBodayLabel == null) {
        break missingId;
      }

      id = R.id.free_bets_banner_image;
      ImageView freeBetsBannerImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (freeBetsBannerImage == null) {
        break missingId;
      }

      id = R.id.free_bets_banner_layout;
      ConstraintLayout freeBetsBannerLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (freeBetsBannerLayout == null) {
        break missingId;
      }

      id = R.id.free_bets_banner_title_label;
      TextView freeBetsBannerTitleLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (freeBetsBannerTitleLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      return new LayoutFreeBetsBannerBinding((FrameLayout) rootView, freeBetsBannerBodayLabel,
          freeBetsBannerImage, freeBetsBannerLayout, freeBetsBannerTitleLabel, view);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
