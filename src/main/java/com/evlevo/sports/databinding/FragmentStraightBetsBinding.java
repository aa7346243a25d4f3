/*
 * Binds the fragment_straight_bets layout: a RecyclerView, two JalvedorErrorView instances under
 * separate IDs, and an included view that is wrapped in its own ViewAcceptOddsChangesBinding
 * instead of being stored as a raw view. The inflate overloads inflate the layout detached, attach
 * it only on request, and delegate to bind. bind resolves the IDs in order and throws, naming the
 * first one not found. The root must be a ConstraintLayout.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorErrorView;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class FragmentStraightBetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through it.
   */
  @NonNull
  public final ViewAcceptOddsChangesBinding acceptOddsChangesView;

  /**
   * The two error views share a type, and only their IDs, straight_bets_error_view and
   * straight_bets_receipt_error_view, decide which field holds which.
   */
  @NonNull
  public final JalvedorErrorView straightBetsErrorView;

  @NonNull
  public final RecyclerView straightBetsList;

  @NonNull
  public final JalvedorErrorView straightBetsReceiptErrorView;

  /**
   * Private, so it is reached only from bind, after each lookup has succeeded and the nested
   * binding has been built.
   */
  private FragmentStraightBetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAcceptOddsChangesBinding acceptOddsChangesView,
      @NonNull JalvedorErrorView straightBetsErrorView, @NonNull RecyclerView straightBetsList,
      @NonNull JalvedorErrorView straightBetsReceiptErrorView) {
    this.rootView = rootView;
    this.acceptOddsChangesView = acceptOddsChangesView;
    this.straightBetsErrorView = straightBetsErrorView;
    this.straightBetsList = straightBetsList;
    this.straightBetsReceiptErrorView = straightBetsReceiptErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStraightBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStraightBetsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root comes back; a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_straight_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStraightBetsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.accept_odds_changes_view;
      // Typed as View because it is only handed to the nested bind, not stored.
      View acceptOddsChangesView = ViewLookup.findChildViewById(id, rootView);
      if (acceptOddsChangesView == null) {
        break missingId;
      }
      // Wrapping happens as soon as the view is found, so the nested bind runs before
      // straight_bets_error_view is looked up.
      ViewAcceptOddsChangesBinding binding_acceptOddsChangesView = ViewAcceptOddsChangesBinding.bind(acceptOddsChangesView);

      id = R.id.straight_bets_error_view;
      JalvedorErrorView straightBetsErrorView = ViewLookup.findChildViewById(id, rootView);
      if (straightBetsErrorView == null) {
        break missingId;
      }

      id = R.id.straight_bets_list;
      RecyclerView straightBetsList = ViewLookup.findChildViewById(id, rootView);
      if (straightBetsList == null) {
        break missingId;
      }

      id = R.id.straight_bets_receipt_error_view;
      JalvedorErrorView straightBetsReceiptErrorView = ViewLookup.findChildViewById(id, rootView);
      if (straightBetsReceiptErrorView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStraightBetsBinding((ConstraintLayout) rootView,
          binding_acceptOddsChangesView, straightBetsErrorView, straightBetsList,
          straightBetsReceiptErrorView);
    }
    // id holds the first failing ID; for example, if only the receipt error view is absent, the
    // message names straight_bets_receipt_error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
