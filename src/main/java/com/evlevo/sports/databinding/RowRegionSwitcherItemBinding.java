/*
 * Binds the row_region_switcher_item layout: its ConstraintLayout root and a single name label.
 * inflate creates the tree, and bind looks up the label, throwing with the label's resource name
 * if it is absent.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind or the inflate methods that call
 * it.
 */
public final class RowRegionSwitcherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rowRegionSwitcherItemNameLabel;

  private RowRegionSwitcherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rowRegionSwitcherItemNameLabel) {
    this.rootView = rootView;
    this.rowRegionSwitcherItemNameLabel = rowRegionSwitcherItemNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegionSwitcherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegionSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the row is returned. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_region_switcher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegionSwitcherItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure here reports row_region_switcher_item_name_label, the
    // ID set just before it.
    missingId: {
      id = R.id.row_region_switcher_item_name_label;
      TextView rowRegionSwitcherItemNameLabel = (TextView) ViewLookup.findChildView(id, rootView);
      if (rowRegionSwitcherItemNameLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new RowRegionSwitcherItemBinding((ConstraintLayout) rootView,
          rowRegionSwitcherItemNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
