/*
 * Wraps the layout bottom_sheet_quick_jalvedor_receipt in a typed holder, so callers reach its
 * views through fields instead of id lookups. Both inflate overloads end in bind. bind looks up
 * seven required children in a fixed order and wraps the four included sub-layouts in their own
 * binding types. It then either builds the holder or throws, naming the first id it could not
 * find. All fields are final, so a built holder never changes which views it points to.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the quick jalvedor receipt bottom sheet; every field is filled by bind, which
 * throws rather than leave one null.
 */
public final class BottomSheetQuickJalvedorReceiptBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; every other field was found by looking up ids
   * from this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a sub-binding for an included layout rather than a raw view, so that layout's children
   * are reached as fields of this object.
   */
  @NonNull
  public final ViewAcceptOddsChangesInfoBinding acceptOddsChangesInfoView;

  @NonNull
  public final Button jalvedorReceiptAddButton;

  @NonNull
  public final Button jalvedorReceiptDoneButton;

  @NonNull
  public final RowGeneralErrorBinding jalvedorReceiptErrorLayout;

  @NonNull
  public final LayoutReceiptHeaderBinding jalvedorReceiptHeader;

  @NonNull
  public final RecyclerView jalvedorReceiptSelectionsList;

  @NonNull
  public final RowReceiptPotentialWinningsQuickBinding jalvedorReceiptWinningsLayout;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views it actually
   * found.
   */
  private BottomSheetQuickJalvedorReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAcceptOddsChangesInfoBinding acceptOddsChangesInfoView,
      @NonNull Button jalvedorReceiptAddButton, @NonNull Button jalvedorReceiptDoneButton,
      @NonNull RowGeneralErrorBinding jalvedorReceiptErrorLayout,
      @NonNull LayoutReceiptHeaderBinding jalvedorReceiptHeader,
      @NonNull RecyclerView jalvedorReceiptSelectionsList,
      @NonNull RowReceiptPotentialWinningsQuickBinding jalvedorReceiptWinningsLayout) {
    this.rootView = rootView;
    this.acceptOddsChangesInfoView = acceptOddsChangesInfoView;
    this.jalvedorReceiptAddButton = jalvedorReceiptAddButton;
    this.jalvedorReceiptDoneButton = jalvedorReceiptDoneButton;
    this.jalvedorReceiptErrorLayout = jalvedorReceiptErrorLayout;
    this.jalvedorReceiptHeader = jalvedorReceiptHeader;
    this.jalvedorReceiptSelectionsList = jalvedorReceiptSelectionsList;
    this.jalvedorReceiptWinningsLayout = jalvedorReceiptWinningsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ parameters are not resolved against any container; same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static BottomSheetQuickJalvedorReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuickJalvedorReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than parent, which is what
    // bind expects; parent still supplies layout parameters. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_quick_jalvedor_receipt, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuickJalvedorReceiptBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a failed lookup it still names
    // that view for the error message.
    int id;
    // Any null lookup breaks out of this block to the throw below, and reaching the return means
    // all seven views were found. Lookups run in field order, so if both the header and the list
    // are absent, the message names the header.
    missingId: {
      id = R.id.accept_odds_changes_info_view;
      View acceptOddsChangesInfoView = ViewLookup.findChildView(id, rootView);
      if (acceptOddsChangesInfoView == null) {
        break missingId;
      }
      // The found view is wrapped in its binding at once, before any later id is tried.
      ViewAcceptOddsChangesInfoBinding binding_acceptOddsChangesInfoView = ViewAcceptOddsChangesInfoBinding.bind(acceptOddsChangesInfoView);

      id = R.id.jalvedor_receipt_add_button;
      // The cast is checked only at run time: a view with this id that is not a Button makes bind
      // fail with ClassCastException, not with the missing-view message.
      Button jalvedorReceiptAddButton = (Button) ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptAddButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_done_button;
      Button jalvedorReceiptDoneButton = (Button) ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptDoneButton == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_error_layout;
      View jalvedorReceiptErrorLayout = ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptErrorLayout == null) {
        break missingId;
      }
      RowGeneralErrorBinding binding_jalvedorReceiptErrorLayout = RowGeneralErrorBinding.bind(jalvedorReceiptErrorLayout);

      id = R.id.jalvedor_receipt_header;
      View jalvedorReceiptHeader = ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptHeader == null) {
        break missingId;
      }
      LayoutReceiptHeaderBinding binding_jalvedorReceiptHeader = LayoutReceiptHeaderBinding.bind(jalvedorReceiptHeader);

      id = R.id.jalvedor_receipt_selections_list;
      RecyclerView jalvedorReceiptSelectionsList = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptSelectionsList == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_winnings_layout;
      View jalvedorReceiptWinningsLayout = ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptWinningsLayout == null) {
        break missingId;
      }
      RowReceiptPotentialWinningsQuickBinding binding_jalvedorReceiptWinningsLayout = RowReceiptPotentialWinningsQuickBinding.bind(jalvedorReceiptWinningsLayout);

      // rootView is cast here, so a root that is not a LinearLayout fails only after every lookup
      // has succeeded.
      return new BottomSheetQuickJalvedorReceiptBinding((LinearLayout) rootView,
          binding_acceptOddsChangesInfoView, jalvedorReceiptAddButton, jalvedorReceiptDoneButton,
          binding_jalvedorReceiptErrorLayout, binding_jalvedorReceiptHeader,
          jalvedorReceiptSelectionsList, binding_jalvedorReceiptWinningsLayout);
    }
    // Converts the numeric id into its resource name so the exception message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
