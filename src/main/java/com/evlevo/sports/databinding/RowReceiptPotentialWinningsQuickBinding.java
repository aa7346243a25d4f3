/*
 * Binds the views of the row_receipt_potential_winnings_quick layout to typed final fields.
 * inflate builds the tree from that layout and passes its root to bind. bind resolves each
 * required ID in turn and either returns a complete binding or throws, naming the first missing
 * ID.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.FreeBetsReceiptBadge;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private. getRoot exposes the row for
 * display.
 */
public final class RowReceiptPotentialWinningsQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView receiptBetIdLabel;

  /**
   * Typed as FreeBetsReceiptBadge, so bind casts to it. A view of another type under this ID
   * raises ClassCastException.
   */
  @NonNull
  public final FreeBetsReceiptBadge receiptFreeBetsBadge;

  /**
   * A Barrier only positions the views constrained to it and shows nothing itself.
   */
  @NonNull
  public final Barrier receiptFreeBetsBadgePositioningBarrier;

  @NonNull
  public final TextView receiptPotentialWinAmountLabel;

  @NonNull
  public final TextView receiptPotentialWinLabel;

  /**
   * The same object as rootView rather than a child. bind sets it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout receiptSelectionRoot;

  @NonNull
  public final TextView receiptWagerAmountLabel;

  @NonNull
  public final TextView receiptWagerLabel;

  /**
   * Stores references only. bind guarantees each one is non-null before calling.
   */
  private RowReceiptPotentialWinningsQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiptBetIdLabel, @NonNull FreeBetsReceiptBadge receiptFreeBetsBadge,
      @NonNull Barrier receiptFreeBetsBadgePositioningBarrier,
      @NonNull TextView receiptPotentialWinAmountLabel, @NonNull TextView receiptPotentialWinLabel,
      @NonNull ConstraintLayout receiptSelectionRoot, @NonNull TextView receiptWagerAmountLabel,
      @NonNull TextView receiptWagerLabel) {
    this.rootView = rootView;
    this.receiptBetIdLabel = receiptBetIdLabel;
    this.receiptFreeBetsBadge = receiptFreeBetsBadge;
    this.receiptFreeBetsBadgePositioningBarrier = receiptFreeBetsBadgePositioningBarrier;
    this.receiptPotentialWinAmountLabel = receiptPotentialWinAmountLabel;
    this.receiptPotentialWinLabel = receiptPotentialWinLabel;
    this.receiptSelectionRoot = receiptSelectionRoot;
    this.receiptWagerAmountLabel = receiptWagerAmountLabel;
    this.receiptWagerLabel = receiptWagerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceiptPotentialWinningsQuickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceiptPotentialWinningsQuickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this row's root. A parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_receipt_potential_winnings_quick, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceiptPotentialWinningsQuickBinding bind(@NonNull View rootView) {
    int id;
    // Any break falls through to the throw below, with id holding the ID whose lookup just
    // returned null.
    missingId: {
      id = R.id.receipt_bet_id_label;
      TextView receiptBetIdLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (receiptBetIdLabel == null) {
        break missingId;
      }

      id = R.id.receipt_free_bets_badge;
      FreeBetsReceiptBadge receiptFreeBetsBadge = (FreeBetsReceiptBadge) ViewLookup.findChildView(id, rootView);
      if (receiptFreeBetsBadge == null) {
        break missingId;
      }

      id = R.id.receipt_free_bets_badge_positioning_barrier;
      Barrier receiptFreeBetsBadgePositioningBarrier = (Barrier) ViewLookup.findChildView(id, rootView);
      if (receiptFreeBetsBadgePositioningBarrier == null) {
        break missingId;
      }

      id = R.id.receipt_potential_win_amount_label;
      TextView receiptPotentialWinAmountLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (receiptPotentialWinAmountLabel == null) {
        break missingId;
      }

      id = R.id.receipt_potential_win_label;
      TextView receiptPotentialWinLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (receiptPotentialWinLabel == null) {
        break missingId;
      }

      // A cast with no lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the last two lookups run.
      ConstraintLayout receiptSelectionRoot = (ConstraintLayout) rootView;

      id = R.id.receipt_wager_amount_label;
      TextView receiptWagerAmountLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (receiptWagerAmountLabel == null) {
        break missingId;
      }

      id = R.id.receipt_wager_label;
      TextView receiptWagerLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (receiptWagerLabel == null) {
        break missingId;
      }

      return new RowReceiptPotentialWinningsQuickBinding((ConstraintLayout) rootView,
          receiptBetIdLabel, receiptFreeBetsBadge, receiptFreeBetsBadgePositioningBarrier,
          receiptPotentialWinAmountLabel, receiptPotentialWinLabel, receiptSelectionRoot,
          receiptWagerAmountLabel, receiptWagerLabel);
    }
    // Converts the failing ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
