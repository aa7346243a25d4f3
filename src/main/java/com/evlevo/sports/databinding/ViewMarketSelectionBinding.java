/*
 * Binds the view_market_selection layout differently from the other bindings: inflate adds its
 * contents straight into the given parent and then binds that parent, so the binding's root is the
 * caller's ViewGroup. bind looks up an error icon, an odds label and a points label by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewMarketSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView selectionErrorIcon;

  @NonNull
  public final TextView selectionOddsLabel;

  @NonNull
  public final TextView selectionPointsLabel;

  private ViewMarketSelectionBinding(@NonNull View rootView, @NonNull ImageView selectionErrorIcon,
      @NonNull TextView selectionOddsLabel, @NonNull TextView selectionPointsLabel) {
    this.rootView = rootView;
    this.selectionErrorIcon = selectionErrorIcon;
    this.selectionOddsLabel = selectionOddsLabel;
    this.selectionPointsLabel = selectionPointsLabel;
  }

  @NonNull
  public static ViewMarketSelectionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selection_error_icon;
      ImageView selectionErrorIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (selectionErrorIcon == null) {
        break missingId;
      }

      id = R.id.selection_odds_label;
      TextView selectionOddsLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (selectionOddsLabel == null) {
        break missingId;
      }

      id = R.id.selection_points_label;
      TextView selectionPointsLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (selectionPointsLabel == null) {
        break missingId;
      }

      return new ViewMarketSelectionBinding(rootView, selectionErrorIcon, selectionOddsLabel,
          selectionPointsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because there is no standalone root to return; null is rejected before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.view_market_selection, parent);
    // With attachment on, the inflated views live under parent, so bind searches from parent and
    // getRoot later returns it.
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
