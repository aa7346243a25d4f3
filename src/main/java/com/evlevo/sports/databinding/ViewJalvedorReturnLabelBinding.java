/*
 * Pairs the caption and amount TextViews of view_jalvedor_return_label under a LinearLayout root.
 * inflate builds the tree, and bind resolves the amount label before the caption, throwing with
 * the resource name of whichever one is absent first.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_jalvedor_return_label, rooted in a LinearLayout, holding the return caption and
 * amount text views.
 */
public final class ViewJalvedorReturnLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are TextView, so the order of the constructor arguments alone decides which view
   * each field receives; bind passes them in this same order.
   */
  @NonNull
  public final TextView toReturnAmountLabel;

  @NonNull
  public final TextView toReturnLabel;

  private ViewJalvedorReturnLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toReturnAmountLabel, @NonNull TextView toReturnLabel) {
    this.rootView = rootView;
    this.toReturnAmountLabel = toReturnAmountLabel;
    this.toReturnLabel = toReturnLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJalvedorReturnLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJalvedorReturnLabelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the LinearLayout root receive layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.view_jalvedor_return_label, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJalvedorReturnLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If both labels are missing, only to_return_amount_label is reported, because the first break
    // skips the second lookup.
    missingId: {
      id = R.id.to_return_amount_label;
      TextView toReturnAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (toReturnAmountLabel == null) {
        break missingId;
      }

      id = R.id.to_return_label;
      TextView toReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (toReturnLabel == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a LinearLayout; any other root throws
      // ClassCastException.
      return new ViewJalvedorReturnLabelBinding((LinearLayout) rootView, toReturnAmountLabel,
          toReturnLabel);
    }
    // Reached only after a break; id still names the label that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
