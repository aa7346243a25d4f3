/*
 * Wraps the market group row, whose layout root is itself a MarketListingView. Inflate builds
 * view_holder_market_group, attaches it to parent only on request, and hands the root to bind.
 * Bind searches for no children and simply wraps the root.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.evlevo.sports.ui.markets.MarketListingView;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderMarketGroupBinding implements ViewBinding {
  @NonNull
  private final MarketListingView rootView;

  @NonNull
  public final MarketListingView marketGroupView;

  private ViewHolderMarketGroupBinding(@NonNull MarketListingView rootView,
      @NonNull MarketListingView marketGroupView) {
    this.rootView = rootView;
    this.marketGroupView = marketGroupView;
  }

  @Override
  @NonNull
  public MarketListingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_market_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarketGroupBinding bind(@NonNull View rootView) {
    // This explicit check yields an exception named after the parameter, even though the parameter
    // is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. The field and getRoot end up
    // pointing at the same object.
    MarketListingView marketGroupView = (MarketListingView) rootView;

    return new ViewHolderMarketGroupBinding((MarketListingView) rootView, marketGroupView);
  }
}
