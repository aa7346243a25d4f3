/*
 * Exposes the odds label, an inner ConstraintLayout container and two arrow ImageViews of
 * view_jalvedor_odds. inflate creates the tree from the layout and delegates to bind. bind
 * resolves the children in field order and either returns a complete binding or throws naming the
 * first absent id, so a caller never holds a binding with null fields.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_jalvedor_odds, whose root must be a MaterialCardView; the four child views are
 * looked up once in bind and held for the binding's lifetime.
 */
public final class ViewJalvedorOddsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as MaterialCardView, so
   * callers need no cast to use card methods.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView betEventOddsLabel;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ImageView oddsDecreaseArrowImage;

  @NonNull
  public final ImageView oddsIncreaseArrowImage;

  private ViewJalvedorOddsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView betEventOddsLabel, @NonNull ConstraintLayout layoutContainer,
      @NonNull ImageView oddsDecreaseArrowImage, @NonNull ImageView oddsIncreaseArrowImage) {
    this.rootView = rootView;
    this.betEventOddsLabel = betEventOddsLabel;
    this.layoutContainer = layoutContainer;
    this.oddsDecreaseArrowImage = oddsDecreaseArrowImage;
    this.oddsIncreaseArrowImage = oddsIncreaseArrowImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJalvedorOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJalvedorOddsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.view_jalvedor_odds, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJalvedorOddsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id assignment precedes its lookup, so after a break id names the missing view. If only
    // the increase arrow is absent, three checks pass and id is R.id.odds_increase_arrow_image.
    missingId: {
      id = R.id.bet_event_odds_label;
      TextView betEventOddsLabel = ViewBindings.findChildViewById(rootView, id);
      if (betEventOddsLabel == null) {
        break missingId;
      }

      id = R.id.layout_container;
      // layoutContainer is found by id under the card. It is a separate field from the root, which
      // getRoot returns.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.odds_decrease_arrow_image;
      // The two arrow images share the ImageView type. Their ids, not their types, keep them
      // apart, so the order of the constructor arguments matters.
      ImageView oddsDecreaseArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (oddsDecreaseArrowImage == null) {
        break missingId;
      }

      id = R.id.odds_increase_arrow_image;
      ImageView oddsIncreaseArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (oddsIncreaseArrowImage == null) {
        break missingId;
      }

      // The card is cast directly; a root of any other type throws ClassCastException here.
      return new ViewJalvedorOddsBinding((MaterialCardView) rootView, betEventOddsLabel,
          layoutContainer, oddsDecreaseArrowImage, oddsIncreaseArrowImage);
    }
    // Reached only through a break; the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
