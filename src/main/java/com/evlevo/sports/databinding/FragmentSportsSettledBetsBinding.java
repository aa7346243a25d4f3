/*
 * Binds three child views of the fragment_sports_settled_bets layout, an EmptyStatesView, a
 * RecyclerView and a ComposeView, to a binding rooted at a ConstraintLayout. The inflate methods
 * inflate the layout detached and delegate to bind, which checks the IDs in order and throws,
 * naming the first one not found. The empty-state and skeleton IDs are the same ones the
 * opened-bets binding uses.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.mybets.EmptyStatesView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class FragmentSportsSettledBetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStatesView myBetsEmptyStatesView;

  @NonNull
  public final RecyclerView myBetsSettledList;

  @NonNull
  public final ComposeView myBetsSkeleton;

  /**
   * Private, so it is called only by bind after all three lookups succeed.
   */
  private FragmentSportsSettledBetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStatesView myBetsEmptyStatesView, @NonNull RecyclerView myBetsSettledList,
      @NonNull ComposeView myBetsSkeleton) {
    this.rootView = rootView;
    this.myBetsEmptyStatesView = myBetsEmptyStatesView;
    this.myBetsSettledList = myBetsSettledList;
    this.myBetsSkeleton = myBetsSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsSettledBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsSettledBetsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; if attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sports_settled_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsSettledBetsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Checked first, so if every child is missing, the message names my_bets_empty_states_view.
      id = R.id.my_bets_empty_states_view;
      EmptyStatesView myBetsEmptyStatesView = ViewLookup.findChildViewById(id, rootView);
      if (myBetsEmptyStatesView == null) {
        break missingId;
      }

      id = R.id.my_bets_settled_list;
      RecyclerView myBetsSettledList = ViewLookup.findChildViewById(id, rootView);
      if (myBetsSettledList == null) {
        break missingId;
      }

      id = R.id.my_bets_skeleton;
      ComposeView myBetsSkeleton = ViewLookup.findChildViewById(id, rootView);
      if (myBetsSkeleton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSportsSettledBetsBinding((ConstraintLayout) rootView,
          myBetsEmptyStatesView, myBetsSettledList, myBetsSkeleton);
    }
    // id still holds the failing ID; for example, a missing settled list yields a name of the form
    // package:id/my_bets_settled_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
