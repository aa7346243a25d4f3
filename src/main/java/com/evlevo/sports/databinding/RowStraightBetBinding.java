/*
 * Holds typed references to the views of the row_straight_bet layout, so callers reach each widget
 * through a field instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up the expected ids in a fixed order, stops at the first one it cannot find,
 * and throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor. Three of the entries are themselves bindings, built by handing the found
 * child view to the included layout's own bind method.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorErrorView;
import com.evlevo.sports.views.NumberPad;
import com.evlevo.sports.views.OddsJalvedorView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and assigned once in the constructor, so a binding keeps pointing at
 * the views of the one root it was built from.
 */
public final class RowStraightBetBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind puts the same object into straightBetSelectionRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closedEventMarginBottom;

  @NonNull
  public final ConstraintLayout fullJalvedorBetInfo;

  /**
   * Not a view but a nested binding over the remove_selection_view child, so that included
   * layout's widgets are reached through this field.
   */
  @NonNull
  public final ViewRemoveSelectionBinding removeSelectionView;

  /**
   * A ComposeView placed among the classic views of the row; bind only finds it and sets no
   * content on it.
   */
  @NonNull
  public final ComposeView sgpBetInfo;

  @NonNull
  public final JalvedorErrorView straightBetErrorView;

  @NonNull
  public final TextView straightBetEventNameLabel;

  @NonNull
  public final TextView straightBetFreeBetsAmountLabel;

  @NonNull
  public final ImageView straightBetFreeBetsImage;

  @NonNull
  public final ConstraintLayout straightBetFreeBetsSelectedLayout;

  @NonNull
  public final TextView straightBetFreeBetsTitleLabel;

  @NonNull
  public final ConstraintLayout straightBetInfo;

  @NonNull
  public final ConstraintLayout straightBetInnerLayout;

  @NonNull
  public final TextView straightBetMarketTypeLabel;

  @NonNull
  public final NumberPad straightBetNumberPad;

  @NonNull
  public final OddsJalvedorView straightBetOddsView;

  @NonNull
  public final View straightBetOverlay;

  @NonNull
  public final ImageView straightBetRowFreeBetCancelImage;

  @NonNull
  public final TextView straightBetRowFreeBetCancelLabel;

  @NonNull
  public final FrameLayout straightBetRowFreeBetCancelLayout;

  @NonNull
  public final ConstraintLayout straightBetRowFreeBetCancelSurface;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * this entry can never be the missing one.
   */
  @NonNull
  public final ConstraintLayout straightBetSelectionRoot;

  @NonNull
  public final TextView straightBetTeamNameLabel;

  @NonNull
  public final ImageButton straightBetWagerClearButton;

  @NonNull
  public final TextInputEditText straightBetWagerField;

  @NonNull
  public final TextInputLayout straightBetWagerLayout;

  @NonNull
  public final ImageView straightBetWagerLayoutFreeBetsImage;

  /**
   * A ConstraintLayout Barrier, a helper that constrains other views to the outermost edge of the
   * views it references; bind requires it to be present like any visible child.
   */
  @NonNull
  public final Barrier straightBetsBarrier;

  /**
   * Nested binding built from the straight_return_label_layout child, not the raw child view.
   */
  @NonNull
  public final ViewJalvedorReturnLabelBinding straightReturnLabelLayout;

  /**
   * Nested binding built from the straight_return_textField_layout child, not the raw child view.
   */
  @NonNull
  public final ViewJalvedorReturnTextFieldBinding straightReturnTextFieldLayout;

  /**
   * Private, so instances come only from bind, which has already found and cast every argument
   * before calling it.
   */
  private RowStraightBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closedEventMarginBottom, @NonNull ConstraintLayout fullJalvedorBetInfo,
      @NonNull ViewRemoveSelectionBinding removeSelectionView, @NonNull ComposeView sgpBetInfo,
      @NonNull JalvedorErrorView straightBetErrorView, @NonNull TextView straightBetEventNameLabel,
      @NonNull TextView straightBetFreeBetsAmountLabel, @NonNull ImageView straightBetFreeBetsImage,
      @NonNull ConstraintLayout straightBetFreeBetsSelectedLayout,
      @NonNull TextView straightBetFreeBetsTitleLabel, @NonNull ConstraintLayout straightBetInfo,
      @NonNull ConstraintLayout straightBetInnerLayout, @NonNull TextView straightBetMarketTypeLabel,
      @NonNull NumberPad straightBetNumberPad, @NonNull OddsJalvedorView straightBetOddsView,
      @NonNull View straightBetOverlay, @NonNull ImageView straightBetRowFreeBetCancelImage,
      @NonNull TextView straightBetRowFreeBetCancelLabel,
      @NonNull FrameLayout straightBetRowFreeBetCancelLayout,
      @NonNull ConstraintLayout straightBetRowFreeBetCancelSurface,
      @NonNull ConstraintLayout straightBetSelectionRoot,
      @NonNull TextView straightBetTeamNameLabel,
      @NonNull ImageButton straightBetWagerClearButton,
      @NonNull TextInputEditText straightBetWagerField,
      @NonNull TextInputLayout straightBetWagerLayout,
      @NonNull ImageView straightBetWagerLayoutFreeBetsImage, @NonNull Barrier straightBetsBarrier,
      @NonNull ViewJalvedorReturnLabelBinding straightReturnLabelLayout,
      @NonNull ViewJalvedorReturnTextFieldBinding straightReturnTextFieldLayout) {
    // Every argument arrives from bind after a null check or, for the root, from the caller, so no
    // field here is left unset.
    this.rootView = rootView;
    this.closedEventMarginBottom = closedEventMarginBottom;
    this.fullJalvedorBetInfo = fullJalvedorBetInfo;
    this.removeSelectionView = removeSelectionView;
    this.sgpBetInfo = sgpBetInfo;
    this.straightBetErrorView = straightBetErrorView;
    this.straightBetEventNameLabel = straightBetEventNameLabel;
    this.straightBetFreeBetsAmountLabel = straightBetFreeBetsAmountLabel;
    this.straightBetFreeBetsImage = straightBetFreeBetsImage;
    this.straightBetFreeBetsSelectedLayout = straightBetFreeBetsSelectedLayout;
    this.straightBetFreeBetsTitleLabel = straightBetFreeBetsTitleLabel;
    this.straightBetInfo = straightBetInfo;
    this.straightBetInnerLayout = straightBetInnerLayout;
    this.straightBetMarketTypeLabel = straightBetMarketTypeLabel;
    this.straightBetNumberPad = straightBetNumberPad;
    this.straightBetOddsView = straightBetOddsView;
    this.straightBetOverlay = straightBetOverlay;
    this.straightBetRowFreeBetCancelImage = straightBetRowFreeBetCancelImage;
    this.straightBetRowFreeBetCancelLabel = straightBetRowFreeBetCancelLabel;
    this.straightBetRowFreeBetCancelLayout = straightBetRowFreeBetCancelLayout;
    this.straightBetRowFreeBetCancelSurface = straightBetRowFreeBetCancelSurface;
    this.straightBetSelectionRoot = straightBetSelectionRoot;
    this.straightBetTeamNameLabel = straightBetTeamNameLabel;
    this.straightBetWagerClearButton = straightBetWagerClearButton;
    this.straightBetWagerField = straightBetWagerField;
    this.straightBetWagerLayout = straightBetWagerLayout;
    this.straightBetWagerLayoutFreeBetsImage = straightBetWagerLayoutFreeBetsImage;
    this.straightBetsBarrier = straightBetsBarrier;
    this.straightReturnLabelLayout = straightReturnLabelLayout;
    this.straightReturnTextFieldLayout = straightReturnTextFieldLayout;
  }

  /**
   * Implements ViewBinding: this is the view a caller attaches to a window or parent, and it is
   * the same object as straightBetSelectionRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params derived from
   * a parent; use the three-argument form when the row will sit in a known ViewGroup.
   */
  @NonNull
  public static RowStraightBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static RowStraightBetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent instead of the
    // inflated view when it attaches. Passing parent still lets the inflater build layout params
    // of the parent's type.
    View root = inflater.inflate(R.layout.row_straight_bet, parent, false);
    // Attaching is done by hand after inflation, so the value passed on to bind is always the
    // inflated row itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is searched for with ViewBindings.findChildViewById, which looks through
   * rootView's children and their descendants but not rootView itself. The first null ends the
   * labeled block and leads to the throw. For example, if only straight_bet_info is absent, the
   * ten lookups before it succeed and the exception names straight_bet_info; later ids are never
   * searched. A child of the wrong type fails with ClassCastException from its cast instead.
   */
  @NonNull
  public static RowStraightBetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump with break to one shared error path after
    // it; the block cannot be left any other way, because its last statement returns.
    missingId: {
      id = R.id.closed_event_margin_bottom;
      // Kept as a plain View, so any view type carrying this id is accepted and no cast can fail.
      View closedEventMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (closedEventMarginBottom == null) {
        break missingId;
      }

      id = R.id.full_jalvedor_bet_info;
      // The cast requires this child to be a ConstraintLayout or a subclass of it.
      ConstraintLayout fullJalvedorBetInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullJalvedorBetInfo == null) {
        break missingId;
      }

      id = R.id.remove_selection_view;
      // Found as a plain View first, because the included layout's root type is left to its own
      // binding.
      View removeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (removeSelectionView == null) {
        break missingId;
      }
      // The included layout's children are resolved against this child view, not against the row's
      // root.
      ViewRemoveSelectionBinding binding_removeSelectionView = ViewRemoveSelectionBinding.bind(removeSelectionView);

      id = R.id.sgp_bet_info;
      // Must be a ComposeView; nothing is composed into it here.
      ComposeView sgpBetInfo = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (sgpBetInfo == null) {
        break missingId;
      }

      id = R.id.straight_bet_error_view;
      // Project view type; the cast fails if the layout declares a different class under this id.
      JalvedorErrorView straightBetErrorView = (JalvedorErrorView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetErrorView == null) {
        break missingId;
      }

      id = R.id.straight_bet_event_name_label;
      TextView straightBetEventNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetEventNameLabel == null) {
        break missingId;
      }

      id = R.id.straight_bet_free_bets_amount_label;
      TextView straightBetFreeBetsAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetFreeBetsAmountLabel == null) {
        break missingId;
      }

      id = R.id.straight_bet_free_bets_image;
      ImageView straightBetFreeBetsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetFreeBetsImage == null) {
        break missingId;
      }

      id = R.id.straight_bet_free_bets_selected_layout;
      ConstraintLayout straightBetFreeBetsSelectedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (straightBetFreeBetsSelectedLayout == null) {
        break missingId;
      }

      id = R.id.straight_bet_free_bets_title_label;
      TextView straightBetFreeBetsTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetFreeBetsTitleLabel == null) {
        break missingId;
      }

      id = R.id.straight_bet_info;
      ConstraintLayout straightBetInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (straightBetInfo == null) {
        break missingId;
      }

      id = R.id.straight_bet_inner_layout;
      ConstraintLayout straightBetInnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (straightBetInnerLayout == null) {
        break missingId;
      }

      id = R.id.straight_bet_market_type_label;
      TextView straightBetMarketTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetMarketTypeLabel == null) {
        break missingId;
      }

      id = R.id.straight_bet_number_pad;
      // Custom NumberPad view; like the other children, it is only located here and not
      // configured.
      NumberPad straightBetNumberPad = (NumberPad) ViewBindings.findChildViewById(rootView, id);
      if (straightBetNumberPad == null) {
        break missingId;
      }

      id = R.id.straight_bet_odds_view;
      OddsJalvedorView straightBetOddsView = (OddsJalvedorView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetOddsView == null) {
        break missingId;
      }

      id = R.id.straight_bet_overlay;
      // A plain View lookup, so the overlay may be any view type.
      View straightBetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (straightBetOverlay == null) {
        break missingId;
      }

      id = R.id.straight_bet_row_free_bet_cancel_image;
      ImageView straightBetRowFreeBetCancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetRowFreeBetCancelImage == null) {
        break missingId;
      }

      id = R.id.straight_bet_row_free_bet_cancel_label;
      TextView straightBetRowFreeBetCancelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetRowFreeBetCancelLabel == null) {
        break missingId;
      }

      id = R.id.straight_bet_row_free_bet_cancel_layout;
      FrameLayout straightBetRowFreeBetCancelLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (straightBetRowFreeBetCancelLayout == null) {
        break missingId;
      }

      id = R.id.straight_bet_row_free_bet_cancel_surface;
      ConstraintLayout straightBetRowFreeBetCancelSurface = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (straightBetRowFreeBetCancelSurface == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself is this view. A root that is a
      // ViewGroup but not a ConstraintLayout throws ClassCastException here, only after the twenty
      // earlier lookups have succeeded.
      ConstraintLayout straightBetSelectionRoot = (ConstraintLayout) rootView;

      id = R.id.straight_bet_team_name_label;
      TextView straightBetTeamNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetTeamNameLabel == null) {
        break missingId;
      }

      id = R.id.straight_bet_wager_clear_button;
      ImageButton straightBetWagerClearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (straightBetWagerClearButton == null) {
        break missingId;
      }

      id = R.id.straight_bet_wager_field;
      // The TextInputEditText is looked up on its own, separately from the TextInputLayout that
      // wraps it, so both can be reached directly.
      TextInputEditText straightBetWagerField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (straightBetWagerField == null) {
        break missingId;
      }

      id = R.id.straight_bet_wager_layout;
      TextInputLayout straightBetWagerLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (straightBetWagerLayout == null) {
        break missingId;
      }

      id = R.id.straight_bet_wager_layout_free_bets_image;
      ImageView straightBetWagerLayoutFreeBetsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (straightBetWagerLayoutFreeBetsImage == null) {
        break missingId;
      }

      id = R.id.straight_bets_barrier;
      // A Barrier is a View subclass in ConstraintLayout, so the same child search finds it.
      Barrier straightBetsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (straightBetsBarrier == null) {
        break missingId;
      }

      id = R.id.straight_return_label_layout;
      View straightReturnLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (straightReturnLabelLayout == null) {
        break missingId;
      }
      // Same pattern as remove_selection_view: find the raw child view, then build the nested
      // binding from it.
      ViewJalvedorReturnLabelBinding binding_straightReturnLabelLayout = ViewJalvedorReturnLabelBinding.bind(straightReturnLabelLayout);

      // The resource name keeps its mixed case, so the R field has to be spelled exactly this way.
      id = R.id.straight_return_textField_layout;
      View straightReturnTextFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (straightReturnTextFieldLayout == null) {
        break missingId;
      }
      ViewJalvedorReturnTextFieldBinding binding_straightReturnTextFieldLayout = ViewJalvedorReturnTextFieldBinding.bind(straightReturnTextFieldLayout);

      // Reached only when every lookup has succeeded; argument order must match the constructor's
      // parameter list exactly, because several neighbouring parameters share a type.
      return new RowStraightBetBinding((ConstraintLayout) rootView, closedEventMarginBottom,
          fullJalvedorBetInfo, binding_removeSelectionView, sgpBetInfo, straightBetErrorView,
          straightBetEventNameLabel, straightBetFreeBetsAmountLabel, straightBetFreeBetsImage,
          straightBetFreeBetsSelectedLayout, straightBetFreeBetsTitleLabel, straightBetInfo,
          straightBetInnerLayout, straightBetMarketTypeLabel, straightBetNumberPad,
          straightBetOddsView, straightBetOverlay, straightBetRowFreeBetCancelImage,
          straightBetRowFreeBetCancelLabel, straightBetRowFreeBetCancelLayout,
          straightBetRowFreeBetCancelSurface, straightBetSelectionRoot, straightBetTeamNameLabel,
          straightBetWagerClearButton, straightBetWagerField, straightBetWagerLayout,
          straightBetWagerLayoutFreeBetsImage, straightBetsBarrier, binding_straightReturnLabelLayout,
          binding_straightReturnTextFieldLayout);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into its package:type/name form, so the message shows a readable name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; the id name is carried only in the
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
