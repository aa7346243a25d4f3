/*
 * Turns the player-total row layout into an object with nine typed child handles plus its
 * ConstraintLayout root. Either inflate overload builds the tree from
 * R.layout.row_market_player_total_odds and delegates to bind, which also serves trees inflated
 * elsewhere. bind checks each id in turn, and the first absent one ends the search with a
 * NullPointerException naming it. The object keeps no state beyond these references, all taken
 * once at construction.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evlevo.sports.R;
import com.evlevo.sports.views.fixture.MarketSelectionView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so no instance exists with a null field; bind is the sole path that
 * creates one.
 */
public final class RowMarketPlayerTotalOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View playerTotalMarketHeadingsDivider;

  /**
   * Changing this Group's visibility changes every view it references at once, since a
   * ConstraintLayout Group holds references rather than children.
   */
  @NonNull
  public final Group playerTotalMarketHeadingsGroup;

  @NonNull
  public final TextView playerTotalMarketNameLabel;

  @NonNull
  public final TextView playerTotalMarketOverLabel;

  @NonNull
  public final TextView playerTotalMarketPointsLabel;

  @NonNull
  public final GridLayout playerTotalMarketSelectionsGrid;

  @NonNull
  public final TextView playerTotalMarketUnderLabel;

  @NonNull
  public final MarketSelectionView playerTotalOverView;

  @NonNull
  public final MarketSelectionView playerTotalUnderView;

  /**
   * Assigns each argument to its field with no validation; callers outside this class cannot reach
   * it.
   */
  private RowMarketPlayerTotalOddsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View playerTotalMarketHeadingsDivider, @NonNull Group playerTotalMarketHeadingsGroup,
      @NonNull TextView playerTotalMarketNameLabel, @NonNull TextView playerTotalMarketOverLabel,
      @NonNull TextView playerTotalMarketPointsLabel,
      @NonNull GridLayout playerTotalMarketSelectionsGrid,
      @NonNull TextView playerTotalMarketUnderLabel,
      @NonNull MarketSelectionView playerTotalOverView,
      @NonNull MarketSelectionView playerTotalUnderView) {
    this.rootView = rootView;
    this.playerTotalMarketHeadingsDivider = playerTotalMarketHeadingsDivider;
    this.playerTotalMarketHeadingsGroup = playerTotalMarketHeadingsGroup;
    this.playerTotalMarketNameLabel = playerTotalMarketNameLabel;
    this.playerTotalMarketOverLabel = playerTotalMarketOverLabel;
    this.playerTotalMarketPointsLabel = playerTotalMarketPointsLabel;
    this.playerTotalMarketSelectionsGrid = playerTotalMarketSelectionsGrid;
    this.playerTotalMarketUnderLabel = playerTotalMarketUnderLabel;
    this.playerTotalOverView = playerTotalOverView;
    this.playerTotalUnderView = playerTotalUnderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketPlayerTotalOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketPlayerTotalOddsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row's own root, which bind
    // needs; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.row_market_player_total_odds, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketPlayerTotalOddsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this label skips the return below, leaving id at the lookup that failed.
    missingId: {
      id = R.id.player_total_market_headings_divider;
      View playerTotalMarketHeadingsDivider = ViewFinder.findChildViewById(id, rootView);
      if (playerTotalMarketHeadingsDivider == null) {
        break missingId;
      }

      id = R.id.player_total_market_headings_group;
      Group playerTotalMarketHeadingsGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (playerTotalMarketHeadingsGroup == null) {
        break missingId;
      }

      id = R.id.player_total_market_name_label;
      // A wrong view class under this id throws ClassCastException at the cast, before the null
      // check runs.
      TextView playerTotalMarketNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (playerTotalMarketNameLabel == null) {
        break missingId;
      }

      id = R.id.player_total_market_over_label;
      TextView playerTotalMarketOverLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (playerTotalMarketOverLabel == null) {
        break missingId;
      }

      id = R.id.player_total_market_points_label;
      TextView playerTotalMarketPointsLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (playerTotalMarketPointsLabel == null) {
        break missingId;
      }

      id = R.id.player_total_market_selections_grid;
      GridLayout playerTotalMarketSelectionsGrid = (GridLayout) ViewFinder.findChildViewById(id, rootView);
      if (playerTotalMarketSelectionsGrid == null) {
        break missingId;
      }

      id = R.id.player_total_market_under_label;
      TextView playerTotalMarketUnderLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (playerTotalMarketUnderLabel == null) {
        break missingId;
      }

      // Example: if only the over view is missing, the first seven lookups pass, this one yields
      // null, and the message carries the resource name of R.id.player_total_over_view.
      id = R.id.player_total_over_view;
      MarketSelectionView playerTotalOverView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (playerTotalOverView == null) {
        break missingId;
      }

      id = R.id.player_total_under_view;
      MarketSelectionView playerTotalUnderView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (playerTotalUnderView == null) {
        break missingId;
      }

      // The root is cast last, so a root other than a ConstraintLayout fails here only once every
      // child is present.
      return new RowMarketPlayerTotalOddsBinding((ConstraintLayout) rootView,
          playerTotalMarketHeadingsDivider, playerTotalMarketHeadingsGroup,
          playerTotalMarketNameLabel, playerTotalMarketOverLabel, playerTotalMarketPointsLabel,
          playerTotalMarketSelectionsGrid, playerTotalMarketUnderLabel, playerTotalOverView,
          playerTotalUnderView);
    }
    // Reached only through a break; getResourceName expands id to package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
