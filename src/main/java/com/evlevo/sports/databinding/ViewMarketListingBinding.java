/*
 * Binds the view_market_listing layout, whose root is a CardView exposed both as the root and as
 * marketListingCard. inflate builds the layout and calls bind; bind casts the root, then resolves
 * seven children (expand button, image and text, name label, selections RecyclerView, TabLayout
 * and a divider View) in a fixed order. The first child not found aborts binding with a
 * NullPointerException naming its id; otherwise all eight view fields are filled.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.google.android.material.tabs.TabLayout;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewMarketListingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView marketListingCard;

  @NonNull
  public final LinearLayout marketListingExpandButton;

  @NonNull
  public final ImageView marketListingExpandImage;

  @NonNull
  public final TextView marketListingExpandText;

  @NonNull
  public final TextView marketListingNameLabel;

  @NonNull
  public final RecyclerView marketListingSelectionsList;

  @NonNull
  public final TabLayout marketListingTabs;

  @NonNull
  public final View marketListingTabsDivider;

  @NonNull
  public static ViewMarketListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself, which bind expects; attaching
    // afterwards with addView keeps that true even when attachToParent is set, though a null
    // parent then fails.
    View root = inflater.inflate(R.layout.view_market_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewMarketListingBinding(@NonNull CardView rootView, @NonNull CardView marketListingCard,
      @NonNull LinearLayout marketListingExpandButton, @NonNull ImageView marketListingExpandImage,
      @NonNull TextView marketListingExpandText, @NonNull TextView marketListingNameLabel,
      @NonNull RecyclerView marketListingSelectionsList, @NonNull TabLayout marketListingTabs,
      @NonNull View marketListingTabsDivider) {
    this.rootView = rootView;
    this.marketListingCard = marketListingCard;
    this.marketListingExpandButton = marketListingExpandButton;
    this.marketListingExpandImage = marketListingExpandImage;
    this.marketListingExpandText = marketListingExpandText;
    this.marketListingNameLabel = marketListingNameLabel;
    this.marketListingSelectionsList = marketListingSelectionsList;
    this.marketListingTabs = marketListingTabs;
    this.marketListingTabsDivider = marketListingTabsDivider;
  }

  @NonNull
  public static ViewMarketListingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root view itself, not a child, so it needs no id lookup; this cast runs
      // first, so a root that is not a CardView throws ClassCastException before any child is
      // checked.
      CardView marketListingCard = (CardView) rootView;

      // Each step sets id before its lookup so that a break leaves the id of the failing view;
      // e.g. if the tabs are missing, id equals R.id.market_listing_tabs and the selections list
      // was already found.
      id = R.id.market_listing_expand_button;
      LinearLayout marketListingExpandButton =
          (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (marketListingExpandButton == null) {
        break missingId;
      }

      id = R.id.market_listing_expand_image;
      ImageView marketListingExpandImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (marketListingExpandImage == null) {
        break missingId;
      }

      id = R.id.market_listing_expand_text;
      TextView marketListingExpandText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (marketListingExpandText == null) {
        break missingId;
      }

      id = R.id.market_listing_name_label;
      TextView marketListingNameLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (marketListingNameLabel == null) {
        break missingId;
      }

      id = R.id.market_listing_selections_list;
      RecyclerView marketListingSelectionsList =
          (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (marketListingSelectionsList == null) {
        break missingId;
      }

      id = R.id.market_listing_tabs;
      TabLayout marketListingTabs = (TabLayout) ViewLookup.findChildViewById(id, rootView);
      if (marketListingTabs == null) {
        break missingId;
      }

      id = R.id.market_listing_tabs_divider;
      // The divider is typed as plain View, so any widget carrying this id satisfies it.
      View marketListingTabsDivider = ViewLookup.findChildViewById(id, rootView);
      if (marketListingTabsDivider == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as marketListingCard, so getRoot and
      // marketListingCard return one view.
      return new ViewMarketListingBinding((CardView) rootView, marketListingCard,
          marketListingExpandButton, marketListingExpandImage, marketListingExpandText,
          marketListingNameLabel, marketListingSelectionsList, marketListingTabs,
          marketListingTabsDivider);
    }
    // Reached only through a break; the name comes from the root's Resources, so the message gives
    // the readable id name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
