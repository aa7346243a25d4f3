/*
 * Wraps layout_no_market_grid, whose ConstraintLayout root has no child fields, so the binding
 * only carries the root. inflate creates the tree detached and adds it to the parent on request,
 * and bind wraps the root.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNoMarketGridBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNoMarketGridBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMarketGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMarketGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_market_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMarketGridBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is what rejects null; without it
    // the cast below would accept null and build a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNoMarketGridBinding((ConstraintLayout) rootView);
  }
}
