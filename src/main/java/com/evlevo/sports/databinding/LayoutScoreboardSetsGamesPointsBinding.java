/*
 * Binds a scoreboard row with sets, games and points. bind resolves a GridLayout, three TextViews
 * and an ImageView under a ConstraintLayout root in a fixed order and stores them in final fields.
 * A missing id ends the search at once and is reported by resource name in a NullPointerException.
 * Both inflate overloads end by calling bind on the inflated root.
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

public final class LayoutScoreboardSetsGamesPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from the root view, like every other field here, and not used as the starting point
   * for the other lookups.
   */
  @NonNull
  public final GridLayout scoreboardGrid;

  @NonNull
  public final TextView scoreboardPlayerGames;

  @NonNull
  public final TextView scoreboardPlayerPoints;

  @NonNull
  public final ImageView scoreboardPlayerServing;

  @NonNull
  public final TextView scoreboardPlayerSets;

  private LayoutScoreboardSetsGamesPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout scoreboardGrid, @NonNull TextView scoreboardPlayerGames,
      @NonNull TextView scoreboardPlayerPoints, @NonNull ImageView scoreboardPlayerServing,
      @NonNull TextView scoreboardPlayerSets) {
    this.rootView = rootView;
    this.scoreboardGrid = scoreboardGrid;
    this.scoreboardPlayerGames = scoreboardPlayerGames;
    this.scoreboardPlayerPoints = scoreboardPlayerPoints;
    this.scoreboardPlayerServing = scoreboardPlayerServing;
    this.scoreboardPlayerSets = scoreboardPlayerSets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreboardSetsGamesPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreboardSetsGamesPointsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when asked and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_scoreboard_sets_games_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreboardSetsGamesPointsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so a break can report which view was missing.
    int id;
    missingId: {
      // The grid is checked first; if it is absent, the message names scoreboard_grid whatever the
      // state of the other ids.
      id = R.id.scoreboard_grid;
      GridLayout scoreboardGrid = (GridLayout) ViewLookup.findChildView(id, rootView);
      if (scoreboardGrid == null) {
        break missingId;
      }

      id = R.id.scoreboard_player_games;
      TextView scoreboardPlayerGames = (TextView) ViewLookup.findChildView(id, rootView);
      if (scoreboardPlayerGames == null) {
        break missingId;
      }

      id = R.id.scoreboard_player_points;
      TextView scoreboardPlayerPoints = (TextView) ViewLookup.findChildView(id, rootView);
      if (scoreboardPlayerPoints == null) {
        break missingId;
      }

      id = R.id.scoreboard_player_serving;
      // An ImageView is required here; a view of another type under this id throws
      // ClassCastException at the cast instead of the missing-view error.
      ImageView scoreboardPlayerServing = (ImageView) ViewLookup.findChildView(id, rootView);
      if (scoreboardPlayerServing == null) {
        break missingId;
      }

      id = R.id.scoreboard_player_sets;
      TextView scoreboardPlayerSets = (TextView) ViewLookup.findChildView(id, rootView);
      if (scoreboardPlayerSets == null) {
        break missingId;
      }

      // Reached only after five non-null lookups; rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new LayoutScoreboardSetsGamesPointsBinding((ConstraintLayout) rootView, scoreboardGrid,
          scoreboardPlayerGames, scoreboardPlayerPoints, scoreboardPlayerServing,
          scoreboardPlayerSets);
    }
    // getResourceName maps the failing numeric id to its name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
