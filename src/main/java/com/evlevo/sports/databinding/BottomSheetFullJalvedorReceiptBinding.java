/*
 * Builds a typed handle for the full receipt bottom sheet, which has a ConstraintLayout root.
 * inflate creates the view tree and passes the root to bind. bind walks the ids in the order the
 * fields are declared, setting id before each null check so that a break reports exactly the view
 * that failed. The header child is turned into its nested binding as soon as it is found, before
 * the selections list is checked.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the full jalvedor receipt sheet. All seven child views are required; the receipt header is
 * an included layout with its own nested binding.
 */
public final class BottomSheetFullJalvedorReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView betReceiptSkeleton;

  @NonNull
  public final Button jalvedorBackButton;

  @NonNull
  public final LinearLayout jalvedorReceiptButtonContainer;

  /**
   * The divider is typed as a plain View, so any view class placed under this id passes the
   * lookup.
   */
  @NonNull
  public final View jalvedorReceiptButtonDivider;

  @NonNull
  public final Button jalvedorReceiptDoneButton;

  /**
   * Holds the header's nested binding, not the raw included view.
   */
  @NonNull
  public final LayoutReceiptHeaderBinding jalvedorReceiptHeader;

  @NonNull
  public final RecyclerView jalvedorReceiptSelectionsList;

  private BottomSheetFullJalvedorReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView betReceiptSkeleton, @NonNull Button jalvedorBackButton,
      @NonNull LinearLayout jalvedorReceiptButtonContainer, @NonNull View jalvedorReceiptButtonDivider,
      @NonNull Button jalvedorReceiptDoneButton,
      @NonNull LayoutReceiptHeaderBinding jalvedorReceiptHeader,
      @NonNull RecyclerView jalvedorReceiptSelectionsList) {
    this.rootView = rootView;
    this.betReceiptSkeleton = betReceiptSkeleton;
    this.jalvedorBackButton = jalvedorBackButton;
    this.jalvedorReceiptButtonContainer = jalvedorReceiptButtonContainer;
    this.jalvedorReceiptButtonDivider = jalvedorReceiptButtonDivider;
    this.jalvedorReceiptDoneButton = jalvedorReceiptDoneButton;
    this.jalvedorReceiptHeader = jalvedorReceiptHeader;
    this.jalvedorReceiptSelectionsList = jalvedorReceiptSelectionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; the children are reached through the public fields, not
    // through this view.
    return rootView;
  }

  @NonNull
  public static BottomSheetFullJalvedorReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFullJalvedorReceiptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With the single-argument inflate, parent is null, so the root's layout_ attributes are not
    // turned into layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_full_jalvedor_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFullJalvedorReceiptBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Checks stop at the first absent view. For example, if both the back button and the done
    // button are missing, only jalvedor_back_button appears in the message.
    missingId: {
      id = R.id.bet_receipt_skeleton;
      ComposeView betReceiptSkeleton = ViewFinder.findChildViewById(id, rootView);
      if (betReceiptSkeleton == null) {
        break missingId;
      }

      id = R.id.jalvedor_back_button;
      Button jalvedorBackButton = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorBackButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_button_container;
      // The found view must be a LinearLayout, since it is returned as that type, and a different
      // declared element throws ClassCastException here.
      LinearLayout jalvedorReceiptButtonContainer = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorReceiptButtonContainer == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_button_divider;
      View jalvedorReceiptButtonDivider = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorReceiptButtonDivider == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_done_button;
      Button jalvedorReceiptDoneButton = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorReceiptDoneButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_header;
      View jalvedorReceiptHeader = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorReceiptHeader == null) {
        break missingId;
      }
      // The header binding is built before jalvedor_receipt_selections_list is checked, so a
      // failure inside this nested bind shows up ahead of a missing list.
      LayoutReceiptHeaderBinding binding_jalvedorReceiptHeader = LayoutReceiptHeaderBinding.bind(jalvedorReceiptHeader);

      id = R.id.jalvedor_receipt_selections_list;
      RecyclerView jalvedorReceiptSelectionsList = ViewFinder.findChildViewById(id, rootView);
      if (jalvedorReceiptSelectionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // constructor runs only after all seven lookups have succeeded.
      return new BottomSheetFullJalvedorReceiptBinding((ConstraintLayout) rootView,
          betReceiptSkeleton, jalvedorBackButton, jalvedorReceiptButtonContainer,
          jalvedorReceiptButtonDivider, jalvedorReceiptDoneButton, binding_jalvedorReceiptHeader,
          jalvedorReceiptSelectionsList);
    }
    // getResourceName expands the failing int id into its full resource name. For example, a
    // missing header gives a name ending in id/jalvedor_receipt_header.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
