/*
 * Binds the team-points row: it exposes eight typed child views and the ConstraintLayout root
 * through one object. Callers either inflate R.layout.row_market_team_points through an inflate
 * overload, which hands the tree to bind, or call bind on a tree they already have. bind resolves
 * the ids in a fixed order and stops with a NullPointerException naming the first absent one. The
 * fields are final, set once in the private constructor.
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
 * No public constructor exists, so only bind creates instances, and it does so only once all eight
 * children are found.
 */
public final class RowMarketTeamPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarketSelectionView teamPointsLeftView;

  /**
   * Plain View type, so no cast is applied and only presence is required.
   */
  @NonNull
  public final View teamPointsMarketHeadingsDivider;

  /**
   * A ConstraintLayout Group's visibility applies to each view it references, letting them be
   * toggled as a set.
   */
  @NonNull
  public final Group teamPointsMarketHeadingsGroup;

  @NonNull
  public final TextView teamPointsMarketLeftHeadingLabel;

  @NonNull
  public final TextView teamPointsMarketNameLabel;

  @NonNull
  public final TextView teamPointsMarketRightHeadingLabel;

  @NonNull
  public final GridLayout teamPointsMarketSelectionsGrid;

  @NonNull
  public final MarketSelectionView teamPointsRightView;

  /**
   * Performs no checks; bind supplies arguments it has already tested for null.
   */
  private RowMarketTeamPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarketSelectionView teamPointsLeftView,
      @NonNull View teamPointsMarketHeadingsDivider, @NonNull Group teamPointsMarketHeadingsGroup,
      @NonNull TextView teamPointsMarketLeftHeadingLabel,
      @NonNull TextView teamPointsMarketNameLabel,
      @NonNull TextView teamPointsMarketRightHeadingLabel,
      @NonNull GridLayout teamPointsMarketSelectionsGrid,
      @NonNull MarketSelectionView teamPointsRightView) {
    this.rootView = rootView;
    this.teamPointsLeftView = teamPointsLeftView;
    this.teamPointsMarketHeadingsDivider = teamPointsMarketHeadingsDivider;
    this.teamPointsMarketHeadingsGroup = teamPointsMarketHeadingsGroup;
    this.teamPointsMarketLeftHeadingLabel = teamPointsMarketLeftHeadingLabel;
    this.teamPointsMarketNameLabel = teamPointsMarketNameLabel;
    this.teamPointsMarketRightHeadingLabel = teamPointsMarketRightHeadingLabel;
    this.teamPointsMarketSelectionsGrid = teamPointsMarketSelectionsGrid;
    this.teamPointsRightView = teamPointsRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketTeamPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no LayoutParams from a container and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketTeamPointsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the row root itself, not the parent; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.row_market_team_points, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketTeamPointsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break to the throw.
    int id;
    missingId: {
      id = R.id.team_points_left_view;
      // A view of the wrong class throws ClassCastException here; only a truly absent one reaches
      // the null check.
      MarketSelectionView teamPointsLeftView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (teamPointsLeftView == null) {
        break missingId;
      }

      id = R.id.team_points_market_headings_divider;
      View teamPointsMarketHeadingsDivider = ViewFinder.findChildViewById(id, rootView);
      if (teamPointsMarketHeadingsDivider == null) {
        break missingId;
      }

      id = R.id.team_points_market_headings_group;
      Group teamPointsMarketHeadingsGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (teamPointsMarketHeadingsGroup == null) {
        break missingId;
      }

      id = R.id.team_points_market_left_heading_label;
      TextView teamPointsMarketLeftHeadingLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (teamPointsMarketLeftHeadingLabel == null) {
        break missingId;
      }

      // Example: if the left and right views exist but this label is absent, five lookups pass,
      // this one returns null, and the message names R.id.team_points_market_name_label.
      id = R.id.team_points_market_name_label;
      TextView teamPointsMarketNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (teamPointsMarketNameLabel == null) {
        break missingId;
      }

      id = R.id.team_points_market_right_heading_label;
      TextView teamPointsMarketRightHeadingLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (teamPointsMarketRightHeadingLabel == null) {
        break missingId;
      }

      id = R.id.team_points_market_selections_grid;
      GridLayout teamPointsMarketSelectionsGrid = (GridLayout) ViewFinder.findChildViewById(id, rootView);
      if (teamPointsMarketSelectionsGrid == null) {
        break missingId;
      }

      id = R.id.team_points_right_view;
      MarketSelectionView teamPointsRightView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (teamPointsRightView == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so a non-ConstraintLayout root throws
      // ClassCastException, not the missing-id error.
      return new RowMarketTeamPointsBinding((ConstraintLayout) rootView, teamPointsLeftView,
          teamPointsMarketHeadingsDivider, teamPointsMarketHeadingsGroup,
          teamPointsMarketLeftHeadingLabel, teamPointsMarketNameLabel,
          teamPointsMarketRightHeadingLabel, teamPointsMarketSelectionsGrid, teamPointsRightView);
    }
    // getResourceName gives the package:type/entry name for the failed id, or throws
    // Resources.NotFoundException if the id is invalid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
