/*
 * Exposes the children of layout_jalvedor_summary as typed fields on a ConstraintLayout root: two
 * buttons, a FreeBetsReceiptBadge and its FrameLayout container, six TextViews whose ids come in
 * label and value-label pairs for total bets, potential win and wager, and three ConstraintLayout
 * Group helpers. inflate creates the tree detached, optionally adds it to a parent, and hands the
 * root to bind. bind resolves the ids one at a time in field order, keeping the last tried id for
 * the error message.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evlevo.sports.R;
import com.evlevo.sports.views.FreeBetsReceiptBadge;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_jalvedor_summary; all thirteen children are required, and bind fails on
 * the first one not found.
 */
public final class LayoutJalvedorSummaryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button jalvedorAddButton;

  @NonNull
  public final Button jalvedorMyBetsButton;

  /**
   * The badge and its container are found by two separate lookups, so each must carry its own id
   * in the layout.
   */
  @NonNull
  public final FreeBetsReceiptBadge jalvedorSummaryFreeBetsReceiptBadge;

  @NonNull
  public final FrameLayout jalvedorSummaryFreeBetsReceiptBadgeContainer;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * changing one of these shows or hides that set of views together.
   */
  @NonNull
  public final Group jalvedorTotalBetsGroup;

  @NonNull
  public final TextView jalvedorTotalBetsLabel;

  @NonNull
  public final TextView jalvedorTotalBetsValueLabel;

  @NonNull
  public final TextView jalvedorTotalPotentialWinLabel;

  @NonNull
  public final TextView jalvedorTotalPotentialWinValueLabel;

  @NonNull
  public final TextView jalvedorTotalWagerLabel;

  @NonNull
  public final TextView jalvedorTotalWagerValueLabel;

  @NonNull
  public final Group jalvedorWagerGroup;

  @NonNull
  public final Group jalvedorWinGroup;

  /**
   * Argument order matches the lookup order in bind, and both are positional, so adding a view
   * means changing the constructor, its call and the field list together.
   */
  private LayoutJalvedorSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button jalvedorAddButton, @NonNull Button jalvedorMyBetsButton,
      @NonNull FreeBetsReceiptBadge jalvedorSummaryFreeBetsReceiptBadge,
      @NonNull FrameLayout jalvedorSummaryFreeBetsReceiptBadgeContainer,
      @NonNull Group jalvedorTotalBetsGroup, @NonNull TextView jalvedorTotalBetsLabel,
      @NonNull TextView jalvedorTotalBetsValueLabel,
      @NonNull TextView jalvedorTotalPotentialWinLabel,
      @NonNull TextView jalvedorTotalPotentialWinValueLabel,
      @NonNull TextView jalvedorTotalWagerLabel, @NonNull TextView jalvedorTotalWagerValueLabel,
      @NonNull Group jalvedorWagerGroup, @NonNull Group jalvedorWinGroup) {
    this.rootView = rootView;
    this.jalvedorAddButton = jalvedorAddButton;
    this.jalvedorMyBetsButton = jalvedorMyBetsButton;
    this.jalvedorSummaryFreeBetsReceiptBadge = jalvedorSummaryFreeBetsReceiptBadge;
    this.jalvedorSummaryFreeBetsReceiptBadgeContainer = jalvedorSummaryFreeBetsReceiptBadgeContainer;
    this.jalvedorTotalBetsGroup = jalvedorTotalBetsGroup;
    this.jalvedorTotalBetsLabel = jalvedorTotalBetsLabel;
    this.jalvedorTotalBetsValueLabel = jalvedorTotalBetsValueLabel;
    this.jalvedorTotalPotentialWinLabel = jalvedorTotalPotentialWinLabel;
    this.jalvedorTotalPotentialWinValueLabel = jalvedorTotalPotentialWinValueLabel;
    this.jalvedorTotalWagerLabel = jalvedorTotalWagerLabel;
    this.jalvedorTotalWagerValueLabel = jalvedorTotalWagerValueLabel;
    this.jalvedorWagerGroup = jalvedorWagerGroup;
    this.jalvedorWinGroup = jalvedorWinGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJalvedorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJalvedorSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's ConstraintLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_jalvedor_summary, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJalvedorSummaryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried from top to bottom and id always holds the last one tried; for example, if
      // both buttons are missing, the message names the jalvedor_add_button resource because the
      // scan never reaches the second.
      id = R.id.jalvedor_add_button;
      Button jalvedorAddButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorAddButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_my_bets_button;
      Button jalvedorMyBetsButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorMyBetsButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_summary_free_bets_receipt_badge;
      // The cast requires the found view to be a FreeBetsReceiptBadge or a subclass; any other
      // type throws ClassCastException rather than the missing-view exception.
      FreeBetsReceiptBadge jalvedorSummaryFreeBetsReceiptBadge = (FreeBetsReceiptBadge) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorSummaryFreeBetsReceiptBadge == null) {
        break missingId;
      }

      id = R.id.jalvedor_summary_free_bets_receipt_badge_container;
      FrameLayout jalvedorSummaryFreeBetsReceiptBadgeContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorSummaryFreeBetsReceiptBadgeContainer == null) {
        break missingId;
      }

      id = R.id.jalvedor_total_bets_group;
      // Group ids are looked up like ordinary children and are required as well; a layout without
      // a Group under this id fails here.
      Group jalvedorTotalBetsGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorTotalBetsGroup == null) {
        break missingId;
      }

      id = R.id.jalvedor_total_bets_label;
      TextView jalvedorTotalBetsLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorTotalBetsLabel == null) {
        break missingId;
      }

      // The value label is a separate lookup from the caption label before it; a missing value
      // label fails even when its caption exists.
      id = R.id.jalvedor_total_bets_value_label;
      TextView jalvedorTotalBetsValueLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorTotalBetsValueLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_total_potential_win_label;
      TextView jalvedorTotalPotentialWinLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorTotalPotentialWinLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_total_potential_win_value_label;
      TextView jalvedorTotalPotentialWinValueLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorTotalPotentialWinValueLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_total_wager_label;
      TextView jalvedorTotalWagerLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorTotalWagerLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_total_wager_value_label;
      TextView jalvedorTotalWagerValueLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorTotalWagerValueLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_wager_group;
      Group jalvedorWagerGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorWagerGroup == null) {
        break missingId;
      }

      id = R.id.jalvedor_win_group;
      Group jalvedorWinGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (jalvedorWinGroup == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root itself is cast to ConstraintLayout, so
      // passing a root of another type throws ClassCastException.
      return new LayoutJalvedorSummaryBinding((ConstraintLayout) rootView, jalvedorAddButton,
          jalvedorMyBetsButton, jalvedorSummaryFreeBetsReceiptBadge,
          jalvedorSummaryFreeBetsReceiptBadgeContainer, jalvedorTotalBetsGroup, jalvedorTotalBetsLabel,
          jalvedorTotalBetsValueLabel, jalvedorTotalPotentialWinLabel,
          jalvedorTotalPotentialWinValueLabel, jalvedorTotalWagerLabel,
          jalvedorTotalWagerValueLabel, jalvedorWagerGroup, jalvedorWinGroup);
    }
    // getResourceName expands the int id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
