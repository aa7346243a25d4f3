/*
 * Builds a typed handle for the quick jalvedor bottom sheet. inflate creates the view tree and
 * hands the root to bind. bind looks up every required child in field-declaration order, updating
 * id before each null check, so a break out of the labeled block reports exactly the first absent
 * view. Two children are passed to their own binding classes as soon as they are found, before the
 * later lookups run. All fields are final and are set once in the private constructor, which is
 * reached only after every lookup succeeds, so a binding is never built with a view missing.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.JalvedorErrorView;
import com.evlevo.sports.views.NumberPad;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the quick jalvedor bottom sheet, whose root is a NestedScrollView. Eighteen child views are
 * required; the odds-change view and the edit container are included layouts with nested bindings.
 */
public final class BottomSheetQuickJalvedorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the nested binding that ViewAcceptOddsChangesBinding.bind built during lookup, not the
   * raw included view.
   */
  @NonNull
  public final ViewAcceptOddsChangesBinding acceptOddsChangesView;

  /**
   * Both dividers are typed as plain View, so any view class under these ids satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerNumberPad;

  @NonNull
  public final ComposeView quickBetSkeleton;

  @NonNull
  public final LinearLayoutCompat quickJalvedorButtonsContainer;

  @NonNull
  public final Button quickJalvedorCloseButton;

  @NonNull
  public final ConstraintLayout quickJalvedorContentContainer;

  @NonNull
  public final Button quickJalvedorDisabledButton;

  @NonNull
  public final ImageView quickJalvedorDownImage;

  /**
   * Holds the nested binding for the included edit layout, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutJalvedorEditBinding quickJalvedorEditContainer;

  @NonNull
  public final TextView quickJalvedorEditLabel;

  @NonNull
  public final JalvedorErrorView quickJalvedorErrorView;

  /**
   * The overlay is typed as View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View quickJalvedorLoadingOverlay;

  @NonNull
  public final NumberPad quickJalvedorNumberPad;

  /**
   * Unlike the close and disabled buttons, the purchase button is a ComposeView, so Button methods
   * are not available on this field.
   */
  @NonNull
  public final ComposeView quickJalvedorPurchaseButton;

  @NonNull
  public final RecyclerView quickJalvedorSelectionsList;

  @NonNull
  public final TextView quickJalvedorTitleLabel;

  @NonNull
  public final ComposeView supportBetTypesErrorView;

  private BottomSheetQuickJalvedorBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewAcceptOddsChangesBinding acceptOddsChangesView, @NonNull View divider,
      @NonNull View dividerNumberPad, @NonNull ComposeView quickBetSkeleton,
      @NonNull LinearLayoutCompat quickJalvedorButtonsContainer, @NonNull Button quickJalvedorCloseButton,
      @NonNull ConstraintLayout quickJalvedorContentContainer,
      @NonNull Button quickJalvedorDisabledButton, @NonNull ImageView quickJalvedorDownImage,
      @NonNull LayoutJalvedorEditBinding quickJalvedorEditContainer,
      @NonNull TextView quickJalvedorEditLabel, @NonNull JalvedorErrorView quickJalvedorErrorView,
      @NonNull View quickJalvedorLoadingOverlay, @NonNull NumberPad quickJalvedorNumberPad,
      @NonNull ComposeView quickJalvedorPurchaseButton,
      @NonNull RecyclerView quickJalvedorSelectionsList, @NonNull TextView quickJalvedorTitleLabel,
      @NonNull ComposeView supportBetTypesErrorView) {
    this.rootView = rootView;
    this.acceptOddsChangesView = acceptOddsChangesView;
    this.divider = divider;
    this.dividerNumberPad = dividerNumberPad;
    this.quickBetSkeleton = quickBetSkeleton;
    this.quickJalvedorButtonsContainer = quickJalvedorButtonsContainer;
    this.quickJalvedorCloseButton = quickJalvedorCloseButton;
    this.quickJalvedorContentContainer = quickJalvedorContentContainer;
    this.quickJalvedorDisabledButton = quickJalvedorDisabledButton;
    this.quickJalvedorDownImage = quickJalvedorDownImage;
    this.quickJalvedorEditContainer = quickJalvedorEditContainer;
    this.quickJalvedorEditLabel = quickJalvedorEditLabel;
    this.quickJalvedorErrorView = quickJalvedorErrorView;
    this.quickJalvedorLoadingOverlay = quickJalvedorLoadingOverlay;
    this.quickJalvedorNumberPad = quickJalvedorNumberPad;
    this.quickJalvedorPurchaseButton = quickJalvedorPurchaseButton;
    this.quickJalvedorSelectionsList = quickJalvedorSelectionsList;
    this.quickJalvedorTitleLabel = quickJalvedorTitleLabel;
    this.supportBetTypesErrorView = supportBetTypesErrorView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll container itself; the content container and the other children are
    // reached through the fields.
    return rootView;
  }

  @NonNull
  public static BottomSheetQuickJalvedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuickJalvedorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When only the inflater is given, parent is null, so the root's layout_ attributes are not
    // applied as layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_quick_jalvedor, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuickJalvedorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each step sets id before its check, so after a break id names the view that failed. For
    // example, if only quick_jalvedor_number_pad is missing, the thirteen lookups before it pass
    // and the message names quick_jalvedor_number_pad.
    missingId: {
      id = R.id.accept_odds_changes_view;
      View acceptOddsChangesView = ViewFinder.findChildViewById(id, rootView);
      if (acceptOddsChangesView == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before divider is looked up, so a
      // failure inside it surfaces ahead of any later missing view.
      ViewAcceptOddsChangesBinding binding_acceptOddsChangesView = ViewAcceptOddsChangesBinding.bind(acceptOddsChangesView);

      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_number_pad;
      // divider_number_pad is a separate resource from divider, and both must be present.
      View dividerNumberPad = ViewFinder.findChildViewById(id, rootView);
      if (dividerNumberPad == null) {
        break missingId;
      }

      id = R.id.quick_bet_skeleton;
      ComposeView quickBetSkeleton = ViewFinder.findChildViewById(id, rootView);
      if (quickBetSkeleton == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_buttons_container;
      // The layout must declare a LinearLayoutCompat here, because the found view is returned as
      // that type and a mismatch throws ClassCastException.
      LinearLayoutCompat quickJalvedorButtonsContainer = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorButtonsContainer == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_close_button;
      Button quickJalvedorCloseButton = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorCloseButton == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_content_container;
      ConstraintLayout quickJalvedorContentContainer = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorContentContainer == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_disabled_button;
      Button quickJalvedorDisabledButton = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorDisabledButton == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_down_image;
      ImageView quickJalvedorDownImage = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorDownImage == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_edit_container;
      View quickJalvedorEditContainer = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorEditContainer == null) {
        break missingId;
      }
      // The edit container's nested binding is created before quick_jalvedor_edit_label is
      // checked.
      LayoutJalvedorEditBinding binding_quickJalvedorEditContainer = LayoutJalvedorEditBinding.bind(quickJalvedorEditContainer);

      id = R.id.quick_jalvedor_edit_label;
      TextView quickJalvedorEditLabel = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorEditLabel == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_error_view;
      // JalvedorErrorView and NumberPad are app view classes, so the layout must declare exactly
      // those types under these ids.
      JalvedorErrorView quickJalvedorErrorView = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorErrorView == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_loading_overlay;
      View quickJalvedorLoadingOverlay = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_number_pad;
      NumberPad quickJalvedorNumberPad = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorNumberPad == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_purchase_button;
      ComposeView quickJalvedorPurchaseButton = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorPurchaseButton == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_selections_list;
      RecyclerView quickJalvedorSelectionsList = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorSelectionsList == null) {
        break missingId;
      }

      id = R.id.quick_jalvedor_title_label;
      TextView quickJalvedorTitleLabel = ViewFinder.findChildViewById(id, rootView);
      if (quickJalvedorTitleLabel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means every earlier id resolved.
      id = R.id.support_bet_types_error_view;
      ComposeView supportBetTypesErrorView = ViewFinder.findChildViewById(id, rootView);
      if (supportBetTypesErrorView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Any other root type throws
      // ClassCastException before the binding is built.
      return new BottomSheetQuickJalvedorBinding((NestedScrollView) rootView,
          binding_acceptOddsChangesView, divider, dividerNumberPad, quickBetSkeleton,
          quickJalvedorButtonsContainer, quickJalvedorCloseButton, quickJalvedorContentContainer,
          quickJalvedorDisabledButton, quickJalvedorDownImage, binding_quickJalvedorEditContainer,
          quickJalvedorEditLabel, quickJalvedorErrorView, quickJalvedorLoadingOverlay,
          quickJalvedorNumberPad, quickJalvedorPurchaseButton, quickJalvedorSelectionsList,
          quickJalvedorTitleLabel, supportBetTypesErrorView);
    }
    // getResourceName converts the failing id into its full resource name. For example, when
    // support_bet_types_error_view is the first view missing, the name ends in
    // id/support_bet_types_error_view.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
