/*
 * Binds the two-market grid layout to typed fields for its top and bottom MarketSelectionView
 * children. The inflate overloads produce the root view and pass it into bind. bind resolves the
 * bottom child before the top one and only then calls the private constructor, so a half-filled
 * instance is never built.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;
import com.evlevo.sports.views.fixture.MarketSelectionView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * 2-market fixture view
 */
public final class LayoutTwoMarketGridBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final MarketSelectionView fixtureBottomView;

    @NonNull
    public final MarketSelectionView fixtureTopView;

    @NonNull
    public static LayoutTwoMarketGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the row gets no parent layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTwoMarketGridBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true the inflater would return the parent instead of the row, so the
        // row is inflated detached and added to parent here only on request. parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_two_market_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    private LayoutTwoMarketGridBinding(@NonNull GridLayout rootView,
            @NonNull MarketSelectionView fixtureBottomView,
            @NonNull MarketSelectionView fixtureTopView) {
        this.rootView = rootView;
        this.fixtureBottomView = fixtureBottomView;
        this.fixtureTopView = fixtureTopView;
    }

    @NonNull
    public static LayoutTwoMarketGridBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.fixture_bottom_view;
            MarketSelectionView fixtureBottomView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureBottomView == null) {
                break missingId;
            }

            id = R.id.fixture_top_view;
            MarketSelectionView fixtureTopView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureTopView == null) {
                break missingId;
            }

            // Throws ClassCastException when the supplied root is not a GridLayout, after both
            // children were found.
            return new LayoutTwoMarketGridBinding((GridLayout) rootView, fixtureBottomView, fixtureTopView);
        }
        // Reached only through a break, with id left at the lookup that returned null, e.g.
        // fixture_bottom_view when the bottom child is absent. getResourceName yields the full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
