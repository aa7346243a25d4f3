/*
 * Wraps an inflated grid layout that holds three MarketSelectionView children and exposes them as
 * typed fields. Both inflate overloads inflate the layout resource and hand the resulting root to
 * bind. bind resolves the away, draw and home children in that order and builds the instance
 * through the private constructor. bind can also be called directly on a view inflated elsewhere.
 * Once built, every field holds a non-null view and none is reassigned.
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
 * 3-market fixture view
 */
public final class LayoutThreeMarketGridBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final MarketSelectionView fixtureAwayView;

    @NonNull
    public final MarketSelectionView fixtureDrawView;

    @NonNull
    public final MarketSelectionView fixtureHomeView;

    @NonNull
    public static LayoutThreeMarketGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no parent layout params are applied and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutThreeMarketGridBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root for
        // bind, not the parent. When attachToParent is true the view is added by hand afterwards,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_three_market_grid, parent, false);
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

    private LayoutThreeMarketGridBinding(@NonNull GridLayout rootView,
            @NonNull MarketSelectionView fixtureAwayView,
            @NonNull MarketSelectionView fixtureDrawView,
            @NonNull MarketSelectionView fixtureHomeView) {
        this.rootView = rootView;
        this.fixtureAwayView = fixtureAwayView;
        this.fixtureDrawView = fixtureDrawView;
        this.fixtureHomeView = fixtureHomeView;
    }

    @NonNull
    public static LayoutThreeMarketGridBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.fixture_away_view;
            MarketSelectionView fixtureAwayView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureAwayView == null) {
                break missingId;
            }

            id = R.id.fixture_draw_view;
            MarketSelectionView fixtureDrawView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureDrawView == null) {
                break missingId;
            }

            id = R.id.fixture_home_view;
            MarketSelectionView fixtureHomeView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
            if (fixtureHomeView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the view passed in is not a
            // GridLayout, and this happens only after all three children were found.
            return new LayoutThreeMarketGridBinding((GridLayout) rootView, fixtureAwayView, fixtureDrawView, fixtureHomeView);
        }
        // id still holds the ID whose lookup failed. For example, if the away view is found but
        // the draw view is missing, the message names fixture_draw_view and the home view is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
