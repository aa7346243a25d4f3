/*
 * Wraps the round-robin stake row: a counter label, a number pad, wager and win text fields with
 * their layouts, and two amount labels. Inflate creates view_holder_round_robin_stake and passes
 * the root to bind. Bind finds the children by id in a fixed order and throws on the first one
 * missing. The stake container is the root itself, so the binding holds one ConstraintLayout under
 * two names. Every field is final and set once in the private constructor.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.NumberPad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderRoundRobinStakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView roundRobinBetCounterLabel;

  @NonNull
  public final NumberPad roundRobinBetNumberPad;

  /**
   * Always the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout roundRobinBetStakeContainer;

  @NonNull
  public final TextView roundRobinBetToWinLabel;

  @NonNull
  public final TextInputEditText roundRobinBetWagerField;

  @NonNull
  public final TextInputLayout roundRobinBetWagerLayout;

  @NonNull
  public final TextView roundRobinBetWinAmountLabel;

  @NonNull
  public final TextInputEditText roundRobinBetWinField;

  @NonNull
  public final TextInputLayout roundRobinBetWinLayout;

  private ViewHolderRoundRobinStakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView roundRobinBetCounterLabel, @NonNull NumberPad roundRobinBetNumberPad,
      @NonNull ConstraintLayout roundRobinBetStakeContainer,
      @NonNull TextView roundRobinBetToWinLabel,
      @NonNull TextInputEditText roundRobinBetWagerField,
      @NonNull TextInputLayout roundRobinBetWagerLayout,
      @NonNull TextView roundRobinBetWinAmountLabel,
      @NonNull TextInputEditText roundRobinBetWinField,
      @NonNull TextInputLayout roundRobinBetWinLayout) {
    this.rootView = rootView;
    this.roundRobinBetCounterLabel = roundRobinBetCounterLabel;
    this.roundRobinBetNumberPad = roundRobinBetNumberPad;
    this.roundRobinBetStakeContainer = roundRobinBetStakeContainer;
    this.roundRobinBetToWinLabel = roundRobinBetToWinLabel;
    this.roundRobinBetWagerField = roundRobinBetWagerField;
    this.roundRobinBetWagerLayout = roundRobinBetWagerLayout;
    this.roundRobinBetWinAmountLabel = roundRobinBetWinAmountLabel;
    this.roundRobinBetWinField = roundRobinBetWinField;
    this.roundRobinBetWinLayout = roundRobinBetWinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRoundRobinStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRoundRobinStakeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The root is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_round_robin_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRoundRobinStakeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    // Each lookup records its id before checking, so a break leaves id naming the first absent
    // child. For example, if the counter label and number pad exist but the to-win label does not,
    // id holds round_robin_bet_to_win_label and the five later lookups are skipped.
    missingId: {
      id = R.id.round_robin_bet_counter_label;
      TextView roundRobinBetCounterLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (roundRobinBetCounterLabel == null) {
        break missingId;
      }

      id = R.id.round_robin_bet_number_pad;
      NumberPad roundRobinBetNumberPad = (NumberPad) ViewFinder.findChildViewById(id, rootView);
      if (roundRobinBetNumberPad == null) {
        break missingId;
      }

      // The root layout doubles as the stake container.
      ConstraintLayout roundRobinBetStakeContainer = (ConstraintLayout) rootView;

      // The cast above runs before this lookup, unlike in single-root bindings that cast at
      // construction. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException once the first two children are found, before the remaining children
      // are checked.
      id = R.id.round_robin_bet_to_win_label;
      TextView roundRobinBetToWinLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (roundRobinBetToWinLabel == null) {
        break missingId;
      }

      id = R.id.round_robin_bet_wager_field;
      TextInputEditText roundRobinBetWagerField = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (roundRobinBetWagerField == null) {
        break missingId;
      }

      id = R.id.round_robin_bet_wager_layout;
      TextInputLayout roundRobinBetWagerLayout = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (roundRobinBetWagerLayout == null) {
        break missingId;
      }

      id = R.id.round_robin_bet_win_amount_label;
      TextView roundRobinBetWinAmountLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (roundRobinBetWinAmountLabel == null) {
        break missingId;
      }

      id = R.id.round_robin_bet_win_field;
      TextInputEditText roundRobinBetWinField = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (roundRobinBetWinField == null) {
        break missingId;
      }

      id = R.id.round_robin_bet_win_layout;
      TextInputLayout roundRobinBetWinLayout = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (roundRobinBetWinLayout == null) {
        break missingId;
      }

      // The container is passed twice, once as rootView and once as roundRobinBetStakeContainer,
      // which is why getRoot and that field return the same view.
      return new ViewHolderRoundRobinStakeBinding(roundRobinBetStakeContainer,
          roundRobinBetCounterLabel, roundRobinBetNumberPad, roundRobinBetStakeContainer,
          roundRobinBetToWinLabel, roundRobinBetWagerField, roundRobinBetWagerLayout,
          roundRobinBetWinAmountLabel, roundRobinBetWinField, roundRobinBetWinLayout);
    }
    // Reached only through a break; getResourceName converts the recorded id into the full name
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
