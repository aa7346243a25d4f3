/*
 * Wraps the market group selection row: its ConstraintLayout root, a MarketSelectionView and two
 * labels. Inflate creates view_holder_market_group_selection, optionally attaches it to parent,
 * and passes the root to bind. Bind finds the three children by id in a fixed order. On the first
 * one that is missing, it throws a NullPointerException carrying that id's resource name, so a
 * built instance always has all three views.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.fixture.MarketSelectionView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderMarketGroupSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarketSelectionView marketGroupMarketSelectionView;

  @NonNull
  public final TextView marketGroupPointsLabel;

  @NonNull
  public final TextView marketGroupSelectionDescriptionLabel;

  private ViewHolderMarketGroupSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarketSelectionView marketGroupMarketSelectionView,
      @NonNull TextView marketGroupPointsLabel,
      @NonNull TextView marketGroupSelectionDescriptionLabel) {
    this.rootView = rootView;
    this.marketGroupMarketSelectionView = marketGroupMarketSelectionView;
    this.marketGroupPointsLabel = marketGroupPointsLabel;
    this.marketGroupSelectionDescriptionLabel = marketGroupSelectionDescriptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarketGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarketGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters at this point. The root is added to it on the next
    // lines only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_market_group_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarketGroupSelectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    // A break skips the constructor and lands on the error path with id still set to the view just
    // looked up. For example, a missing points label leaves id as market_group_points_label, and
    // the description label is never searched.
    missingId: {
      id = R.id.market_group_market_selection_view;
      MarketSelectionView marketGroupMarketSelectionView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
      if (marketGroupMarketSelectionView == null) {
        break missingId;
      }

      id = R.id.market_group_points_label;
      TextView marketGroupPointsLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (marketGroupPointsLabel == null) {
        break missingId;
      }

      id = R.id.market_group_selection_description_label;
      TextView marketGroupSelectionDescriptionLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (marketGroupSelectionDescriptionLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded.
      return new ViewHolderMarketGroupSelectionBinding((ConstraintLayout) rootView,
          marketGroupMarketSelectionView, marketGroupPointsLabel, marketGroupSelectionDescriptionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
