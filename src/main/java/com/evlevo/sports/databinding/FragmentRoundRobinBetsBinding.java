/*
 * Binds the fragment_round_robin_bets layout, whose one required child is a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind either returns a binding
 * holding the list or throws NullPointerException naming its id.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Provides access to direct references of all views with IDs.
 */
public final class FragmentRoundRobinBetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only child reference kept; all other views in the layout are reached, if at all, through
   * getRoot.
   */
  @NonNull
  public final RecyclerView roundRobinBetsList;

  private FragmentRoundRobinBetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView roundRobinBetsList) {
    this.rootView = rootView;
    this.roundRobinBetsList = roundRobinBetsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundRobinBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundRobinBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the root itself; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_round_robin_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundRobinBetsBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup sits in this block, so a break can only mean round_robin_bets_list was not
    // found.
    missingId: {
      id = R.id.round_robin_bets_list;
      // The cast comes before the null check, so a view of another class with this id raises
      // ClassCastException rather than the missing-id error.
      RecyclerView roundRobinBetsList = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (roundRobinBetsList == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails after the list was found.
      return new FragmentRoundRobinBetsBinding((ConstraintLayout) rootView, roundRobinBetsList);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
