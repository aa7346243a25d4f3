/*
 * Produces a typed holder for the scorer-odds row: ten child views plus the ConstraintLayout root,
 * all fixed at construction. The inflate overloads build the tree from
 * R.layout.row_market_scorer_odds and pass it to bind; bind can also wrap a tree built elsewhere.
 * bind resolves ids one after another, and a single absent id aborts with a NullPointerException
 * that names it. Fields are final and public, so callers read the views directly without further
 * lookups.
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
 * Every instance passes through bind, so each field is non-null for the object's whole life.
 */
public final class RowMarketScorerOddsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same object bind cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarketSelectionView scorerAnytimeView;

  @NonNull
  public final MarketSelectionView scorerFirstView;

  @NonNull
  public final MarketSelectionView scorerLastView;

  @NonNull
  public final TextView scorerMarketAnytimeLabel;

  @NonNull
  public final TextView scorerMarketFirstLabel;

  /**
   * Kept as a plain View, so bind accepts any class under this id.
   */
  @NonNull
  public final View scorerMarketHeadingsDivider;

  /**
   * As a ConstraintLayout Group, its visibility setting applies to all the views it references
   * together.
   */
  @NonNull
  public final Group scorerMarketHeadingsGroup;

  @NonNull
  public final TextView scorerMarketLastLabel;

  @NonNull
  public final TextView scorerMarketNameLabel;

  @NonNull
  public final GridLayout scorerMarketSelectionsGrid;

  /**
   * Assigns only; the private access keeps bind as the one place that checks the arguments first.
   */
  private RowMarketScorerOddsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarketSelectionView scorerAnytimeView,
      @NonNull MarketSelectionView scorerFirstView, @NonNull MarketSelectionView scorerLastView,
      @NonNull TextView scorerMarketAnytimeLabel, @NonNull TextView scorerMarketFirstLabel,
      @NonNull View scorerMarketHeadingsDivider, @NonNull Group scorerMarketHeadingsGroup,
      @NonNull TextView scorerMarketLastLabel, @NonNull TextView scorerMarketNameLabel,
      @NonNull GridLayout scorerMarketSelectionsGrid) {
    this.rootView = rootView;
    this.scorerAnytimeView = scorerAnytimeView;
    this.scorerFirstView = scorerFirstView;
    this.scorerLastView = scorerLastView;
    this.scorerMarketAnytimeLabel = scorerMarketAnytimeLabel;
    this.scorerMarketFirstLabel = scorerMarketFirstLabel;
    this.scorerMarketHeadingsDivider = scorerMarketHeadingsDivider;
    this.scorerMarketHeadingsGroup = scorerMarketHeadingsGroup;
    this.scorerMarketLastLabel = scorerMarketLastLabel;
    this.scorerMarketNameLabel = scorerMarketNameLabel;
    this.scorerMarketSelectionsGrid = scorerMarketSelectionsGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketScorerOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketScorerOddsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row root instead of the parent, so bind
    // gets the tree it expects.
    View root = inflater.inflate(R.layout.row_market_scorer_odds, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketScorerOddsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw below can read the id that failed.
    int id;
    // Lookups follow the alphabetical order of the id names; if both scorer_first_view and
    // scorer_market_name_label are absent, the exception names scorer_first_view because it is
    // checked first.
    missingId: {
      id = R.id.scorer_anytime_view;
      // A null result passes through the cast, while a view of another class throws
      // ClassCastException before the null check.
      MarketSelectionView scorerAnytimeView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (scorerAnytimeView == null) {
        break missingId;
      }

      id = R.id.scorer_first_view;
      MarketSelectionView scorerFirstView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (scorerFirstView == null) {
        break missingId;
      }

      id = R.id.scorer_last_view;
      MarketSelectionView scorerLastView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (scorerLastView == null) {
        break missingId;
      }

      id = R.id.scorer_market_anytime_label;
      TextView scorerMarketAnytimeLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (scorerMarketAnytimeLabel == null) {
        break missingId;
      }

      id = R.id.scorer_market_first_label;
      TextView scorerMarketFirstLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (scorerMarketFirstLabel == null) {
        break missingId;
      }

      id = R.id.scorer_market_headings_divider;
      View scorerMarketHeadingsDivider = ViewFinder.findChildViewById(id, rootView);
      if (scorerMarketHeadingsDivider == null) {
        break missingId;
      }

      id = R.id.scorer_market_headings_group;
      Group scorerMarketHeadingsGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (scorerMarketHeadingsGroup == null) {
        break missingId;
      }

      id = R.id.scorer_market_last_label;
      TextView scorerMarketLastLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (scorerMarketLastLabel == null) {
        break missingId;
      }

      id = R.id.scorer_market_name_label;
      TextView scorerMarketNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (scorerMarketNameLabel == null) {
        break missingId;
      }

      id = R.id.scorer_market_selections_grid;
      GridLayout scorerMarketSelectionsGrid = (GridLayout) ViewFinder.findChildViewById(id, rootView);
      if (scorerMarketSelectionsGrid == null) {
        break missingId;
      }

      // The root cast happens only after all ten children are found, so a wrong root class throws
      // ClassCastException rather than the missing-id error.
      return new RowMarketScorerOddsBinding((ConstraintLayout) rootView, scorerAnytimeView,
          scorerFirstView, scorerLastView, scorerMarketAnytimeLabel, scorerMarketFirstLabel,
          scorerMarketHeadingsDivider, scorerMarketHeadingsGroup, scorerMarketLastLabel,
          scorerMarketNameLabel, scorerMarketSelectionsGrid);
    }
    // getResourceName returns package:type/entry and throws Resources.NotFoundException for an
    // invalid id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
