/*
 * Binds a receipt header layout: bind finds five typed widgets and a plain divider view under a
 * ConstraintLayout root and keeps them in final fields. Both inflate overloads inflate the layout
 * and hand its root to bind. Lookups run one after another, and any null result jumps to a single
 * exit that throws NullPointerException with the missing id's resource name.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class LayoutReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jalvedorReceiptBalanceLabel;

  @NonNull
  public final ImageView jalvedorReceiptDownImage;

  @NonNull
  public final TextView jalvedorReceiptPurchaseIdLabel;

  @NonNull
  public final ImageView jalvedorReceiptTickImage;

  @NonNull
  public final TextView jalvedorReceiptTitleLabel;

  /**
   * Kept as a plain View, so bind applies no cast and any widget type under this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private LayoutReceiptHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jalvedorReceiptBalanceLabel, @NonNull ImageView jalvedorReceiptDownImage,
      @NonNull TextView jalvedorReceiptPurchaseIdLabel, @NonNull ImageView jalvedorReceiptTickImage,
      @NonNull TextView jalvedorReceiptTitleLabel, @NonNull View divider) {
    this.rootView = rootView;
    this.jalvedorReceiptBalanceLabel = jalvedorReceiptBalanceLabel;
    this.jalvedorReceiptDownImage = jalvedorReceiptDownImage;
    this.jalvedorReceiptPurchaseIdLabel = jalvedorReceiptPurchaseIdLabel;
    this.jalvedorReceiptTickImage = jalvedorReceiptTickImage;
    this.jalvedorReceiptTitleLabel = jalvedorReceiptTitleLabel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so nothing is attached.
   */
  @NonNull
  public static LayoutReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done by hand below; if the flag
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exit path can report which id failed.
    int id;
    missingId: {
      id = R.id.jalvedor_receipt_balance_label;
      // A view under this id that is not a TextView fails the cast with ClassCastException instead
      // of producing the missing-view error.
      TextView jalvedorReceiptBalanceLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptBalanceLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_down_image;
      ImageView jalvedorReceiptDownImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptDownImage == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_purchase_id_label;
      TextView jalvedorReceiptPurchaseIdLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptPurchaseIdLabel == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_tick_image;
      ImageView jalvedorReceiptTickImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptTickImage == null) {
        break missingId;
      }

      id = R.id.jalvedor_receipt_title_label;
      TextView jalvedorReceiptTitleLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (jalvedorReceiptTitleLabel == null) {
        break missingId;
      }

      // Checked last, so if both the title label and the divider are absent, the error names the
      // title label.
      id = R.id.divider;
      View divider = ViewLookup.findChildView(id, rootView);
      if (divider == null) {
        break missingId;
      }

      // The root cast happens here, after all children were found, and throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutReceiptHeaderBinding((ConstraintLayout) rootView, jalvedorReceiptBalanceLabel,
          jalvedorReceiptDownImage, jalvedorReceiptPurchaseIdLabel, jalvedorReceiptTickImage,
          jalvedorReceiptTitleLabel, divider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its name for the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
