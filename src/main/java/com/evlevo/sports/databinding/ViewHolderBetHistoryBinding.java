/*
 * Binds the view_holder_bet_history layout: a ConstraintLayout root holding a text label and a
 * MaterialCardView. inflate creates the view tree and passes it to bind. bind resolves both
 * children by id and throws a NullPointerException naming the first one it cannot find; otherwise
 * it wraps the root and children in a binding whose fields never change.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.google.android.material.card.MaterialCardView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderBetHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateButtonLabel;

  @NonNull
  public final MaterialCardView myBetsShowBetsHistoryButton;

  private ViewHolderBetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateButtonLabel,
      @NonNull MaterialCardView myBetsShowBetsHistoryButton) {
    this.rootView = rootView;
    this.emptyStateButtonLabel = emptyStateButtonLabel;
    this.myBetsShowBetsHistoryButton = myBetsShowBetsHistoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which is what
    // bind expects. parent only shapes the layout params here.
    View root = inflater.inflate(R.layout.view_holder_bet_history, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBetHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The label is looked up before the card, so when both are missing only
    // empty_state_button_label is reported.
    missingId: {
      id = R.id.empty_state_button_label;
      TextView emptyStateButtonLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyStateButtonLabel == null) {
        break missingId;
      }

      id = R.id.my_bets_show_bets_history_button;
      // A view that exists under this id but is not a MaterialCardView makes bind fail with a
      // ClassCastException instead of the missing-view error.
      MaterialCardView myBetsShowBetsHistoryButton =
          (MaterialCardView) ViewFinder.findChildViewById(id, rootView);
      if (myBetsShowBetsHistoryButton == null) {
        break missingId;
      }

      // Reached only after both children were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ViewHolderBetHistoryBinding((ConstraintLayout) rootView, emptyStateButtonLabel,
          myBetsShowBetsHistoryButton);
    }
    // Resolves the failed id to its resource name so the exception message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
