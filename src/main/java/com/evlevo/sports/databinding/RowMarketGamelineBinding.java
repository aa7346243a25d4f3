/*
 * Wraps one inflated gameline row and gives typed, non-null handles to its fourteen child views,
 * so callers do not repeat id lookups. Control enters through either inflate overload, which
 * builds the tree from R.layout.row_market_gameline and passes it to bind, or through bind
 * directly for a tree that already exists. bind looks up each child id in a fixed order and throws
 * at the first one that is not found. Only when all fourteen lookups succeed does it call the
 * private constructor, whose fields then point into the same tree that getRoot returns.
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
 * Instances come only from bind, so every public field below refers to a view that was found and
 * cast without error.
 */
public final class RowMarketGamelineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed tree to ConstraintLayout, so a
   * root of any other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gamelineMarketAwayNameLabel;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class under this id.
   */
  @NonNull
  public final View gamelineMarketHeadingsDivider;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility applies to each
   * view it references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group gamelineMarketHeadingsGroup;

  @NonNull
  public final TextView gamelineMarketHomeNameLabel;

  @NonNull
  public final TextView gamelineMarketMoneyLabel;

  @NonNull
  public final GridLayout gamelineMarketSelectionsGrid;

  @NonNull
  public final TextView gamelineMarketSpreadLabel;

  @NonNull
  public final TextView gamelineMarketTotalLabel;

  /**
   * Each MarketSelectionView field must hold that class or a subclass; any other view under the id
   * makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final MarketSelectionView gamelineMoneyAwayView;

  @NonNull
  public final MarketSelectionView gamelineMoneyHomeView;

  @NonNull
  public final MarketSelectionView gamelineSpreadAwayView;

  @NonNull
  public final MarketSelectionView gamelineSpreadHomeView;

  @NonNull
  public final MarketSelectionView gamelineTotalOverView;

  @NonNull
  public final MarketSelectionView gamelineTotalUnderView;

  /**
   * Only stores references and checks nothing, so it stays private and is reached only after bind
   * has found every argument.
   */
  private RowMarketGamelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gamelineMarketAwayNameLabel, @NonNull View gamelineMarketHeadingsDivider,
      @NonNull Group gamelineMarketHeadingsGroup, @NonNull TextView gamelineMarketHomeNameLabel,
      @NonNull TextView gamelineMarketMoneyLabel, @NonNull GridLayout gamelineMarketSelectionsGrid,
      @NonNull TextView gamelineMarketSpreadLabel, @NonNull TextView gamelineMarketTotalLabel,
      @NonNull MarketSelectionView gamelineMoneyAwayView,
      @NonNull MarketSelectionView gamelineMoneyHomeView,
      @NonNull MarketSelectionView gamelineSpreadAwayView,
      @NonNull MarketSelectionView gamelineSpreadHomeView,
      @NonNull MarketSelectionView gamelineTotalOverView,
      @NonNull MarketSelectionView gamelineTotalUnderView) {
    this.rootView = rootView;
    this.gamelineMarketAwayNameLabel = gamelineMarketAwayNameLabel;
    this.gamelineMarketHeadingsDivider = gamelineMarketHeadingsDivider;
    this.gamelineMarketHeadingsGroup = gamelineMarketHeadingsGroup;
    this.gamelineMarketHomeNameLabel = gamelineMarketHomeNameLabel;
    this.gamelineMarketMoneyLabel = gamelineMarketMoneyLabel;
    this.gamelineMarketSelectionsGrid = gamelineMarketSelectionsGrid;
    this.gamelineMarketSpreadLabel = gamelineMarketSpreadLabel;
    this.gamelineMarketTotalLabel = gamelineMarketTotalLabel;
    this.gamelineMoneyAwayView = gamelineMoneyAwayView;
    this.gamelineMoneyHomeView = gamelineMoneyHomeView;
    this.gamelineSpreadAwayView = gamelineSpreadAwayView;
    this.gamelineSpreadHomeView = gamelineSpreadHomeView;
    this.gamelineTotalOverView = gamelineTotalOverView;
    this.gamelineTotalUnderView = gamelineTotalUnderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from and the
   * returned root is not attached; the caller adds it to a container.
   */
  @NonNull
  public static RowMarketGamelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketGamelineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row itself rather than the parent;
    // parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.row_market_gameline, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketGamelineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break jumps to
    // the throw below.
    int id;
    // Any break out of this block skips the return and falls through to the exception; because
    // lookups run in this fixed sequence, when several ids are absent the first one checked is the
    // one reported.
    missingId: {
      id = R.id.gameline_market_away_name_label;
      // Casting null yields null, so an absent view reaches the null check; a view of the wrong
      // class instead throws ClassCastException here, before that check.
      TextView gamelineMarketAwayNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMarketAwayNameLabel == null) {
        break missingId;
      }

      id = R.id.gameline_market_headings_divider;
      View gamelineMarketHeadingsDivider = ViewFinder.findChildViewById(id, rootView);
      if (gamelineMarketHeadingsDivider == null) {
        break missingId;
      }

      id = R.id.gameline_market_headings_group;
      Group gamelineMarketHeadingsGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMarketHeadingsGroup == null) {
        break missingId;
      }

      id = R.id.gameline_market_home_name_label;
      TextView gamelineMarketHomeNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMarketHomeNameLabel == null) {
        break missingId;
      }

      // Example: if the layout lacks this label, the first four lookups pass, this one returns
      // null, id still equals R.id.gameline_market_money_label, and the exception message names
      // that id.
      id = R.id.gameline_market_money_label;
      TextView gamelineMarketMoneyLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMarketMoneyLabel == null) {
        break missingId;
      }

      id = R.id.gameline_market_selections_grid;
      GridLayout gamelineMarketSelectionsGrid = (GridLayout) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMarketSelectionsGrid == null) {
        break missingId;
      }

      id = R.id.gameline_market_spread_label;
      TextView gamelineMarketSpreadLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMarketSpreadLabel == null) {
        break missingId;
      }

      id = R.id.gameline_market_total_label;
      TextView gamelineMarketTotalLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMarketTotalLabel == null) {
        break missingId;
      }

      id = R.id.gameline_money_away_view;
      MarketSelectionView gamelineMoneyAwayView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMoneyAwayView == null) {
        break missingId;
      }

      id = R.id.gameline_money_home_view;
      MarketSelectionView gamelineMoneyHomeView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineMoneyHomeView == null) {
        break missingId;
      }

      id = R.id.gameline_spread_away_view;
      MarketSelectionView gamelineSpreadAwayView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineSpreadAwayView == null) {
        break missingId;
      }

      id = R.id.gameline_spread_home_view;
      MarketSelectionView gamelineSpreadHomeView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineSpreadHomeView == null) {
        break missingId;
      }

      id = R.id.gameline_total_over_view;
      MarketSelectionView gamelineTotalOverView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineTotalOverView == null) {
        break missingId;
      }

      id = R.id.gameline_total_under_view;
      MarketSelectionView gamelineTotalUnderView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (gamelineTotalUnderView == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException, not as the missing-id error.
      return new RowMarketGamelineBinding((ConstraintLayout) rootView, gamelineMarketAwayNameLabel,
          gamelineMarketHeadingsDivider, gamelineMarketHeadingsGroup, gamelineMarketHomeNameLabel,
          gamelineMarketMoneyLabel, gamelineMarketSelectionsGrid, gamelineMarketSpreadLabel,
          gamelineMarketTotalLabel, gamelineMoneyAwayView, gamelineMoneyHomeView,
          gamelineSpreadAwayView, gamelineSpreadHomeView, gamelineTotalOverView,
          gamelineTotalUnderView);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
