/*
 * Gives typed access to the views of the row_round_robin_receipt_bet layout. Either inflate
 * overload builds the root and hands it to bind. bind resolves nine child ids in a fixed order and
 * passes the views to the private constructor, which only stores them, so each public field is set
 * once and never reassigned. A missing id fails with NullPointerException. A view whose class does
 * not match its cast, including a root that is not a ConstraintLayout, fails with
 * ClassCastException.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowRoundRobinReceiptBetBinding implements ViewBinding {
  /**
   * Root of the inflated row and the value getRoot returns; bind stores the very view it was
   * given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView betCollapseArrow;

  @NonNull
  public final TextView betCollapseOddsLabel;

  @NonNull
  public final TextView betIdLabel;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call here
   * can show or hide the whole bet info block.
   */
  @NonNull
  public final Group betInfoGroup;

  @NonNull
  public final View betPermutationDivider;

  /**
   * Only the list view is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView betPermutationList;

  @NonNull
  public final View betTitleBackground;

  @NonNull
  public final TextView betTitleLabel;

  @NonNull
  public final View betWagerDivider;

  private RowRoundRobinReceiptBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView betCollapseArrow, @NonNull TextView betCollapseOddsLabel,
      @NonNull TextView betIdLabel, @NonNull Group betInfoGroup,
      @NonNull View betPermutationDivider, @NonNull RecyclerView betPermutationList,
      @NonNull View betTitleBackground, @NonNull TextView betTitleLabel,
      @NonNull View betWagerDivider) {
    this.rootView = rootView;
    this.betCollapseArrow = betCollapseArrow;
    this.betCollapseOddsLabel = betCollapseOddsLabel;
    this.betIdLabel = betIdLabel;
    this.betInfoGroup = betInfoGroup;
    this.betPermutationDivider = betPermutationDivider;
    this.betPermutationList = betPermutationList;
    this.betTitleBackground = betTitleBackground;
    this.betTitleLabel = betTitleLabel;
    this.betWagerDivider = betWagerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoundRobinReceiptBetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoundRobinReceiptBetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params here, and
    // attaching is done by addView below, so bind gets the same root either way. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_round_robin_receipt_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoundRobinReceiptBetBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the error message names exactly the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so the throw below is
    // reached only when a view is missing. For example, if both bet_id_label and bet_title_label
    // are absent, the third lookup breaks first and the message names bet_id_label.
    missingId: {
      id = R.id.bet_collapse_arrow;
      ImageView betCollapseArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (betCollapseArrow == null) {
        break missingId;
      }

      id = R.id.bet_collapse_odds_label;
      TextView betCollapseOddsLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (betCollapseOddsLabel == null) {
        break missingId;
      }

      id = R.id.bet_id_label;
      TextView betIdLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (betIdLabel == null) {
        break missingId;
      }

      id = R.id.bet_info_group;
      Group betInfoGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (betInfoGroup == null) {
        break missingId;
      }

      id = R.id.bet_permutation_divider;
      View betPermutationDivider = ViewFinder.findChildViewById(id, rootView);
      if (betPermutationDivider == null) {
        break missingId;
      }

      id = R.id.bet_permutation_list;
      RecyclerView betPermutationList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (betPermutationList == null) {
        break missingId;
      }

      id = R.id.bet_title_background;
      View betTitleBackground = ViewFinder.findChildViewById(id, rootView);
      if (betTitleBackground == null) {
        break missingId;
      }

      id = R.id.bet_title_label;
      TextView betTitleLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (betTitleLabel == null) {
        break missingId;
      }

      id = R.id.bet_wager_divider;
      View betWagerDivider = ViewFinder.findChildViewById(id, rootView);
      if (betWagerDivider == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of another type throws ClassCastException after
      // all nine lookups have succeeded.
      return new RowRoundRobinReceiptBetBinding((ConstraintLayout) rootView, betCollapseArrow,
          betCollapseOddsLabel, betIdLabel, betInfoGroup, betPermutationDivider, betPermutationList,
          betTitleBackground, betTitleLabel, betWagerDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
