/*
 * Holds typed references to the views of the row_quick_bet layout, so callers can reach them
 * without looking each one up. The static inflate methods build the view tree from that layout and
 * pass its root to bind. bind resolves each required ID against the root, wraps three included
 * sub-layouts in their own binding classes, and hands everything to the private constructor. Every
 * public field is final and is set once in that constructor. If a required view cannot be found,
 * bind throws rather than returning a partly filled binding.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.OddsJalvedorView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the row's root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class RowQuickBetBinding implements ViewBinding {
  /**
   * Root of the inflated row. getRoot returns it, and it is also exposed as
   * quickJalvedorSelectionRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View because bind never casts it, so a view of any type with the
   * quick_bet_overlay ID is accepted.
   */
  @NonNull
  public final View quickBetOverlay;

  /**
   * Not a raw view but the binding of the included quick_bet_return_label_layout, built by
   * ViewJalvedorReturnLabelBinding.bind.
   */
  @NonNull
  public final ViewJalvedorReturnLabelBinding quickBetReturnLabelLayout;

  /**
   * Binding of the included quick_bet_return_textField_layout, built by
   * ViewJalvedorReturnTextFieldBinding.bind.
   */
  @NonNull
  public final ViewJalvedorReturnTextFieldBinding quickBetReturnTextFieldLayout;

  @NonNull
  public final ImageView quickBetRowFreeBetCancelImage;

  @NonNull
  public final TextView quickBetRowFreeBetCancelLabel;

  @NonNull
  public final FrameLayout quickBetRowFreeBetCancelLayout;

  @NonNull
  public final ConstraintLayout quickBetRowFreeBetCancelSurface;

  /**
   * A ConstraintLayout Barrier has no content of its own; it only positions the views constrained
   * to it.
   */
  @NonNull
  public final Barrier quickBetsBarrier;

  @NonNull
  public final ConstraintLayout quickJalvedorBetInfo;

  @NonNull
  public final TextView quickJalvedorBetTypeLabel;

  @NonNull
  public final TextView quickJalvedorEventNameLabel;

  @NonNull
  public final OddsJalvedorView quickJalvedorEventOddsView;

  @NonNull
  public final TextView quickJalvedorFreeBetsAmountLabel;

  @NonNull
  public final ImageView quickJalvedorFreeBetsImage;

  @NonNull
  public final ConstraintLayout quickJalvedorFreeBetsSelectedLayout;

  @NonNull
  public final TextView quickJalvedorFreeBetsTitleLabel;

  /**
   * The same object as rootView, not a separate child. bind assigns it from the root without a
   * lookup, so this reference can never cause a missing-ID failure.
   */
  @NonNull
  public final ConstraintLayout quickJalvedorSelectionRoot;

  /**
   * A ComposeView, so its content is supplied through Compose rather than by adding child views.
   */
  @NonNull
  public final ComposeView quickJalvedorSgpBetInfo;

  @NonNull
  public final ConstraintLayout quickJalvedorStraightBetInfo;

  @NonNull
  public final TextView quickJalvedorTeamNameLabel;

  @NonNull
  public final ImageButton quickJalvedorWagerClearButton;

  @NonNull
  public final TextInputEditText quickJalvedorWagerField;

  @NonNull
  public final TextInputLayout quickJalvedorWagerLayout;

  @NonNull
  public final ImageView quickJalvedorWagerLayoutFreeBetsImage;

  /**
   * Binding of the included remove_selection_view layout, created by
   * ViewRemoveSelectionBinding.bind.
   */
  @NonNull
  public final ViewRemoveSelectionBinding removeSelectionView;

  /**
   * Only stores references. bind does all lookups and null checks before calling this, which keeps
   * each field non-null as annotated.
   */
  private RowQuickBetBinding(@NonNull ConstraintLayout rootView, @NonNull View quickBetOverlay,
      @NonNull ViewJalvedorReturnLabelBinding quickBetReturnLabelLayout,
      @NonNull ViewJalvedorReturnTextFieldBinding quickBetReturnTextFieldLayout,
      @NonNull ImageView quickBetRowFreeBetCancelImage,
      @NonNull TextView quickBetRowFreeBetCancelLabel,
      @NonNull FrameLayout quickBetRowFreeBetCancelLayout,
      @NonNull ConstraintLayout quickBetRowFreeBetCancelSurface, @NonNull Barrier quickBetsBarrier,
      @NonNull ConstraintLayout quickJalvedorBetInfo,
      @NonNull TextView quickJalvedorBetTypeLabel,
      @NonNull TextView quickJalvedorEventNameLabel,
      @NonNull OddsJalvedorView quickJalvedorEventOddsView,
      @NonNull TextView quickJalvedorFreeBetsAmountLabel, @NonNull ImageView quickJalvedorFreeBetsImage,
      @NonNull ConstraintLayout quickJalvedorFreeBetsSelectedLayout,
      @NonNull TextView quickJalvedorFreeBetsTitleLabel,
      @NonNull ConstraintLayout quickJalvedorSelectionRoot, @NonNull ComposeView quickJalvedorSgpBetInfo,
      @NonNull ConstraintLayout quickJalvedorStraightBetInfo,
      @NonNull TextView quickJalvedorTeamNameLabel,
      @NonNull ImageButton quickJalvedorWagerClearButton,
      @NonNull TextInputEditText quickJalvedorWagerField,
      @NonNull TextInputLayout quickJalvedorWagerLayout,
      @NonNull ImageView quickJalvedorWagerLayoutFreeBetsImage,
      @NonNull ViewRemoveSelectionBinding removeSelectionView) {
    this.rootView = rootView;
    this.quickBetOverlay = quickBetOverlay;
    this.quickBetReturnLabelLayout = quickBetReturnLabelLayout;
    this.quickBetReturnTextFieldLayout = quickBetReturnTextFieldLayout;
    this.quickBetRowFreeBetCancelImage = quickBetRowFreeBetCancelImage;
    this.quickBetRowFreeBetCancelLabel = quickBetRowFreeBetCancelLabel;
    this.quickBetRowFreeBetCancelLayout = quickBetRowFreeBetCancelLayout;
    this.quickBetRowFreeBetCancelSurface = quickBetRowFreeBetCancelSurface;
    this.quickBetsBarrier = quickBetsBarrier;
    this.quickJalvedorBetInfo = quickJalvedorBetInfo;
    this.quickJalvedorBetTypeLabel = quickJalvedorBetTypeLabel;
    this.quickJalvedorEventNameLabel = quickJalvedorEventNameLabel;
    this.quickJalvedorEventOddsView = quickJalvedorEventOddsView;
    this.quickJalvedorFreeBetsAmountLabel = quickJalvedorFreeBetsAmountLabel;
    this.quickJalvedorFreeBetsImage = quickJalvedorFreeBetsImage;
    this.quickJalvedorFreeBetsSelectedLayout = quickJalvedorFreeBetsSelectedLayout;
    this.quickJalvedorFreeBetsTitleLabel = quickJalvedorFreeBetsTitleLabel;
    this.quickJalvedorSelectionRoot = quickJalvedorSelectionRoot;
    this.quickJalvedorSgpBetInfo = quickJalvedorSgpBetInfo;
    this.quickJalvedorStraightBetInfo = quickJalvedorStraightBetInfo;
    this.quickJalvedorTeamNameLabel = quickJalvedorTeamNameLabel;
    this.quickJalvedorWagerClearButton = quickJalvedorWagerClearButton;
    this.quickJalvedorWagerField = quickJalvedorWagerField;
    this.quickJalvedorWagerLayout = quickJalvedorWagerLayout;
    this.quickJalvedorWagerLayoutFreeBetsImage = quickJalvedorWagerLayoutFreeBetsImage;
    this.removeSelectionView = removeSelectionView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers add or show this view to
   * display the row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout params then do not come from a
   * parent, so the caller must set them or add the view later.
   */
  @NonNull
  public static RowQuickBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static RowQuickBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so inflate returns the row root itself, not the parent. A parent, when
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.row_quick_bet, parent, false);
    // Attaching by hand after inflation puts the row in the parent while keeping root pointing at
    // the row rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout that lacks a required ID fails here too.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all the required IDs. It can come
   * from inflate or be inflated elsewhere, for example by a list adapter.
   */
  @NonNull
  public static RowQuickBetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried. When a lookup fails, the block is left with id still
    // set to that ID, and the error message reports it.
    int id;
    // The labeled block gives a single failure exit: any break skips to the throw after it. Only
    // the path where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.quick_bet_overlay;
      View quickBetOverlay = ViewLookup.findChildView(id, rootView);
      // A null result means this ID was not found. Lookups run in this fixed order, so if several
      // views are missing, only the first in the sequence is named.
      if (quickBetOverlay == null) {
        break missingId;
      }

      id = R.id.quick_bet_return_label_layout;
      View quickBetReturnLabelLayout = ViewLookup.findChildView(id, rootView);
      if (quickBetReturnLabelLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding only after its null check, so the nested
      // bind receives a non-null view.
      ViewJalvedorReturnLabelBinding binding_quickBetReturnLabelLayout = ViewJalvedorReturnLabelBinding.bind(quickBetReturnLabelLayout);

      id = R.id.quick_bet_return_textField_layout;
      View quickBetReturnTextFieldLayout = ViewLookup.findChildView(id, rootView);
      if (quickBetReturnTextFieldLayout == null) {
        break missingId;
      }
      ViewJalvedorReturnTextFieldBinding binding_quickBetReturnTextFieldLayout = ViewJalvedorReturnTextFieldBinding.bind(quickBetReturnTextFieldLayout);

      id = R.id.quick_bet_row_free_bet_cancel_image;
      // The cast runs before the null check. A view that exists but has another type raises
      // ClassCastException instead of the missing-ID exception.
      ImageView quickBetRowFreeBetCancelImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (quickBetRowFreeBetCancelImage == null) {
        break missingId;
      }

      id = R.id.quick_bet_row_free_bet_cancel_label;
      TextView quickBetRowFreeBetCancelLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (quickBetRowFreeBetCancelLabel == null) {
        break missingId;
      }

      id = R.id.quick_bet_row_free_bet_cancel_layout;
      FrameLayout quickBetRowFreeBetCancelLayout = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (quickBetRowFreeBetCancelLayout == null) {
        break missingId;
      }

      id = R.id.quick_bet_row_free_bet_cancel_surface;
      ConstraintLayout quickBetRowFreeBetCancelSurface = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (quickBetRowFreeBetCancelSurface == null) {
        break missingId;
      }

      id = R.id.quick_bets_barrier;
      Barrier quickBetsBarrier = (Barrier) ViewLookup.findChildView(id, rootView);
      if (quickBetsBarrier == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_bet_info;
      ConstraintLayout quickJalvedorBetInfo = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorBetInfo == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_bet_type_label;
      TextView quickJalvedorBetTypeLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorBetTypeLabel == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_event_name_label;
      TextView quickJalvedorEventNameLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorEventNameLabel == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_event_odds_view;
      OddsJalvedorView quickJalvedorEventOddsView = (OddsJalvedorView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorEventOddsView == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_free_bets_amount_label;
      TextView quickJalvedorFreeBetsAmountLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorFreeBetsAmountLabel == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_free_bets_image;
      ImageView quickJalvedorFreeBetsImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorFreeBetsImage == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_free_bets_selected_layout;
      ConstraintLayout quickJalvedorFreeBetsSelectedLayout = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorFreeBetsSelectedLayout == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_free_bets_title_label;
      TextView quickJalvedorFreeBetsTitleLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorFreeBetsTitleLabel == null) {
        break missingId;
      }

      // No lookup or check: the root itself becomes this field. This cast, like the one in the
      // return, throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout quickJalvedorSelectionRoot = (ConstraintLayout) rootView;

      id = R.id.quick_jalvedor_sgp_bet_info;
      ComposeView quickJalvedorSgpBetInfo = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorSgpBetInfo == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_straight_bet_info;
      ConstraintLayout quickJalvedorStraightBetInfo = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorStraightBetInfo == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_team_name_label;
      TextView quickJalvedorTeamNameLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorTeamNameLabel == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_wager_clear_button;
      ImageButton quickJalvedorWagerClearButton = (ImageButton) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorWagerClearButton == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_wager_field;
      TextInputEditText quickJalvedorWagerField = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorWagerField == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_wager_layout;
      TextInputLayout quickJalvedorWagerLayout = (TextInputLayout) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorWagerLayout == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_wager_layout_free_bets_image;
      ImageView quickJalvedorWagerLayoutFreeBetsImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (quickJalvedorWagerLayoutFreeBetsImage == null) {
        break missingId;
      }

      id = R.id.remove_selection_view;
      View removeSelectionView = ViewLookup.findChildView(id, rootView);
      if (removeSelectionView == null) {
        break missingId;
      }
      // Wrapped last, after the final null check, so every nested binding exists before the
      // constructor runs.
      ViewRemoveSelectionBinding binding_removeSelectionView = ViewRemoveSelectionBinding.bind(removeSelectionView);

      // Reached only when each lookup above returned non-null. The arguments must follow the
      // constructor's parameter order exactly: several adjacent parameters share a type, so a swap
      // would still compile but bind the wrong views.
      return new RowQuickBetBinding((ConstraintLayout) rootView, quickBetOverlay,
          binding_quickBetReturnLabelLayout, binding_quickBetReturnTextFieldLayout,
          quickBetRowFreeBetCancelImage, quickBetRowFreeBetCancelLabel,
          quickBetRowFreeBetCancelLayout, quickBetRowFreeBetCancelSurface, quickBetsBarrier,
          quickJalvedorBetInfo, quickJalvedorBetTypeLabel, quickJalvedorEventNameLabel,
          quickJalvedorEventOddsView, quickJalvedorFreeBetsAmountLabel, quickJalvedorFreeBetsImage,
          quickJalvedorFreeBetsSelectedLayout, quickJalvedorFreeBetsTitleLabel,
          quickJalvedorSelectionRoot, quickJalvedorSgpBetInfo, quickJalvedorStraightBetInfo,
          quickJalvedorTeamNameLabel, quickJalvedorWagerClearButton, quickJalvedorWagerField,
          quickJalvedorWagerLayout, quickJalvedorWagerLayoutFreeBetsImage, binding_removeSelectionView);
    }
    // Turns the failing numeric ID into its full resource name. For example, if the first lookup
    // fails, the name ends in id/quick_bet_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name so the caller sees which required view was absent, instead of
    // hitting a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
