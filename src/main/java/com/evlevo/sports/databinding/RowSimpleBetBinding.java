/*
 * Binds the row_simple_bet layout to typed fields by the same inflate-then-bind path. inflate
 * builds the root, bind resolves twelve children in the order of the fields, and the private
 * constructor stores them on final fields. The remove_selection_view child is not stored as a
 * view; it is wrapped in a ViewRemoveSelectionBinding, so callers reach its contents through that
 * nested binding. Two children are cast to the app's OddsJalvedorView and one to ComposeView, so
 * the layout must declare those exact classes at those ids.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evlevo.sports.R;
import com.evlevo.sports.views.OddsJalvedorView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowSimpleBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group whose visibility is applied to all the views it references in the layout.
   */
  @NonNull
  public final Group betNotSgpGroup;

  @NonNull
  public final View betOverlay;

  @NonNull
  public final View divider;

  /**
   * Holds the nested binding built from the remove_selection_view child, not the raw view.
   */
  @NonNull
  public final ViewRemoveSelectionBinding removeSelectionView;

  /**
   * Hosts Compose content inside this view-based row; nothing in this class sets that content.
   */
  @NonNull
  public final ComposeView sgpLegsView;

  @NonNull
  public final TextView simpleBetEventNameLabel;

  @NonNull
  public final OddsJalvedorView simpleBetEventOddsView;

  @NonNull
  public final TextView simpleBetIdLabel;

  @NonNull
  public final TextView simpleBetMarketTypeLabel;

  @NonNull
  public final TextView simpleBetTeamNameLabel;

  @NonNull
  public final TextView simpleBetTitleLabel;

  /**
   * A separate view from simpleBetEventOddsView, found at its own id, so the two odds displays can
   * be updated independently.
   */
  @NonNull
  public final OddsJalvedorView simpleBetTitleOddsView;

  private RowSimpleBetBinding(@NonNull ConstraintLayout rootView, @NonNull Group betNotSgpGroup,
      @NonNull View betOverlay, @NonNull View divider,
      @NonNull ViewRemoveSelectionBinding removeSelectionView, @NonNull ComposeView sgpLegsView,
      @NonNull TextView simpleBetEventNameLabel,
      @NonNull OddsJalvedorView simpleBetEventOddsView, @NonNull TextView simpleBetIdLabel,
      @NonNull TextView simpleBetMarketTypeLabel, @NonNull TextView simpleBetTeamNameLabel,
      @NonNull TextView simpleBetTitleLabel, @NonNull OddsJalvedorView simpleBetTitleOddsView) {
    this.rootView = rootView;
    this.betNotSgpGroup = betNotSgpGroup;
    this.betOverlay = betOverlay;
    this.divider = divider;
    this.removeSelectionView = removeSelectionView;
    this.sgpLegsView = sgpLegsView;
    this.simpleBetEventNameLabel = simpleBetEventNameLabel;
    this.simpleBetEventOddsView = simpleBetEventOddsView;
    this.simpleBetIdLabel = simpleBetIdLabel;
    this.simpleBetMarketTypeLabel = simpleBetMarketTypeLabel;
    this.simpleBetTeamNameLabel = simpleBetTeamNameLabel;
    this.simpleBetTitleLabel = simpleBetTitleLabel;
    this.simpleBetTitleOddsView = simpleBetTitleOddsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSimpleBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row carries no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSimpleBetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the inflated root itself. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_simple_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSimpleBetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, which
    // is then used for the message after it.
    missingId: {
      id = R.id.bet_not_sgp_group;
      Group betNotSgpGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (betNotSgpGroup == null) {
        break missingId;
      }

      id = R.id.bet_overlay;
      View betOverlay = ViewFinder.findChildViewById(id, rootView);
      if (betOverlay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.remove_selection_view;
      // Kept as a plain View because it is used only as the root for the nested bind call below.
      View removeSelectionView = ViewFinder.findChildViewById(id, rootView);
      if (removeSelectionView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, before the remaining lookups. If it
      // throws, that exception escapes instead of this method's NullPointerException, and the
      // later ids are never checked.
      ViewRemoveSelectionBinding binding_removeSelectionView = ViewRemoveSelectionBinding.bind(removeSelectionView);

      id = R.id.sgp_legs_view;
      ComposeView sgpLegsView = (ComposeView) ViewFinder.findChildViewById(id, rootView);
      if (sgpLegsView == null) {
        break missingId;
      }

      id = R.id.simple_bet_event_name_label;
      TextView simpleBetEventNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (simpleBetEventNameLabel == null) {
        break missingId;
      }

      id = R.id.simple_bet_event_odds_view;
      // This cast requires the layout to declare the custom OddsJalvedorView at this id. A plain
      // view here would throw ClassCastException.
      OddsJalvedorView simpleBetEventOddsView = (OddsJalvedorView) ViewFinder.findChildViewById(id, rootView);
      if (simpleBetEventOddsView == null) {
        break missingId;
      }

      id = R.id.simple_bet_id_label;
      TextView simpleBetIdLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (simpleBetIdLabel == null) {
        break missingId;
      }

      id = R.id.simple_bet_market_type_label;
      TextView simpleBetMarketTypeLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (simpleBetMarketTypeLabel == null) {
        break missingId;
      }

      id = R.id.simple_bet_team_name_label;
      TextView simpleBetTeamNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (simpleBetTeamNameLabel == null) {
        break missingId;
      }

      id = R.id.simple_bet_title_label;
      TextView simpleBetTitleLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (simpleBetTitleLabel == null) {
        break missingId;
      }

      id = R.id.simple_bet_title_odds_view;
      // Same requirement as the event odds view: the layout must declare OddsJalvedorView at this
      // id for the cast to pass.
      OddsJalvedorView simpleBetTitleOddsView = (OddsJalvedorView) ViewFinder.findChildViewById(id, rootView);
      if (simpleBetTitleOddsView == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is passed on. The root is cast to ConstraintLayout
      // only at this point, after all twelve lookups.
      return new RowSimpleBetBinding((ConstraintLayout) rootView, betNotSgpGroup, betOverlay,
          divider, binding_removeSelectionView, sgpLegsView, simpleBetEventNameLabel,
          simpleBetEventOddsView, simpleBetIdLabel, simpleBetMarketTypeLabel, simpleBetTeamNameLabel,
          simpleBetTitleLabel, simpleBetTitleOddsView);
    }
    // Reached only through a break, so id names the first view in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
