/*
 * Inflates the fragment_competition layout and collects its peek view and recycler view in final
 * fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed order. It
 * returns a filled binding only when both views are found; otherwise it throws and names the first
 * id that was missing.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorPeekView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JalvedorPeekView jalvedorPeekView;

  @NonNull
  public final RecyclerView fragmentCompetitionRecyclerView;

  private FragmentCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull JalvedorPeekView jalvedorPeekView,
      @NonNull RecyclerView fragmentCompetitionRecyclerView) {
    this.rootView = rootView;
    this.jalvedorPeekView = jalvedorPeekView;
    this.fragmentCompetitionRecyclerView = fragmentCompetitionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root and not the parent. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.jalvedor_peek_view;
      JalvedorPeekView jalvedorPeekView = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorPeekView == null) {
        break missingId;
      }

      id = R.id.fragment_competition_recycler_view;
      RecyclerView fragmentCompetitionRecyclerView = ViewFinder.findChildViewById(id, rootView);
      if (fragmentCompetitionRecyclerView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentCompetitionBinding((ConstraintLayout) rootView, jalvedorPeekView,
          fragmentCompetitionRecyclerView);
    }
    // Example: the peek view is found but the recycler view is not. id then still holds
    // R.id.fragment_competition_recycler_view, so the message ends with that name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
