/*
 * Binds a scoreboard row that shows sets and points for a team. bind looks up a GridLayout, two
 * TextViews and an ImageView under a ConstraintLayout root and stores them in final fields. It
 * stops at the first missing id with a NullPointerException that names it. The inflate overloads
 * inflate the layout, attach it on request and pass the root to bind.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class LayoutScoreboardSetsPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved with the same R.id.scoreboard_grid as the sets-games-points binding, but searched
   * from this layout's own root.
   */
  @NonNull
  public final GridLayout scoreboardGrid;

  @NonNull
  public final TextView scoreboardTeamPoints;

  @NonNull
  public final ImageView scoreboardTeamServing;

  @NonNull
  public final TextView scoreboardTeamSets;

  private LayoutScoreboardSetsPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout scoreboardGrid, @NonNull TextView scoreboardTeamPoints,
      @NonNull ImageView scoreboardTeamServing, @NonNull TextView scoreboardTeamSets) {
    this.rootView = rootView;
    this.scoreboardGrid = scoreboardGrid;
    this.scoreboardTeamPoints = scoreboardTeamPoints;
    this.scoreboardTeamServing = scoreboardTeamServing;
    this.scoreboardTeamSets = scoreboardTeamSets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreboardSetsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreboardSetsPointsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scoreboard_sets_points, parent, false);
    // Attaching by hand keeps the inflated layout root as the returned view; a true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreboardSetsPointsBinding bind(@NonNull View rootView) {
    // Set before every lookup so the throw below can name the failing id.
    int id;
    missingId: {
      id = R.id.scoreboard_grid;
      GridLayout scoreboardGrid = (GridLayout) ViewLookup.findChildView(id, rootView);
      if (scoreboardGrid == null) {
        break missingId;
      }

      id = R.id.scoreboard_team_points;
      TextView scoreboardTeamPoints = (TextView) ViewLookup.findChildView(id, rootView);
      if (scoreboardTeamPoints == null) {
        break missingId;
      }

      id = R.id.scoreboard_team_serving;
      // If the serving image is missing, scoreboard_team_sets is never looked up and the error
      // names scoreboard_team_serving.
      ImageView scoreboardTeamServing = (ImageView) ViewLookup.findChildView(id, rootView);
      if (scoreboardTeamServing == null) {
        break missingId;
      }

      id = R.id.scoreboard_team_sets;
      TextView scoreboardTeamSets = (TextView) ViewLookup.findChildView(id, rootView);
      if (scoreboardTeamSets == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found, so a wrong
      // root type gives ClassCastException here.
      return new LayoutScoreboardSetsPointsBinding((ConstraintLayout) rootView, scoreboardGrid,
          scoreboardTeamPoints, scoreboardTeamServing, scoreboardTeamSets);
    }
    // Only a break reaches this line; the name of the id last assigned becomes the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
