/*
 * Connects the row_market_team_total_points layout to typed references for its two market
 * selection views, the heading labels with their divider and group, and the selections grid.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each child by
 * ID in a fixed order, then either builds the binding or throws an error naming the first ID it
 * could not find. The constructor is private, so bind is the only source of instances, and each
 * exposed view is final and set once there.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evlevo.sports.R;
import com.evlevo.sports.views.fixture.MarketSelectionView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowMarketTeamTotalPointsBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which narrows the View return type of
     * ViewBinding to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MarketSelectionView totalPointsLeftView;

    @NonNull
    public final View totalPointsMarketHeadingsDivider;

    @NonNull
    public final Group totalPointsMarketHeadingsGroup;

    @NonNull
    public final TextView totalPointsMarketLeftHeadingLabel;

    @NonNull
    public final TextView totalPointsMarketRightHeadingLabel;

    @NonNull
    public final GridLayout totalPointsMarketSelectionsGrid;

    @NonNull
    public final MarketSelectionView totalPointsRightView;

    private RowMarketTeamTotalPointsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MarketSelectionView totalPointsLeftView,
            @NonNull View totalPointsMarketHeadingsDivider,
            @NonNull Group totalPointsMarketHeadingsGroup,
            @NonNull TextView totalPointsMarketLeftHeadingLabel,
            @NonNull TextView totalPointsMarketRightHeadingLabel,
            @NonNull GridLayout totalPointsMarketSelectionsGrid,
            @NonNull MarketSelectionView totalPointsRightView) {
        this.rootView = rootView;
        this.totalPointsLeftView = totalPointsLeftView;
        this.totalPointsMarketHeadingsDivider = totalPointsMarketHeadingsDivider;
        this.totalPointsMarketHeadingsGroup = totalPointsMarketHeadingsGroup;
        this.totalPointsMarketLeftHeadingLabel = totalPointsMarketLeftHeadingLabel;
        this.totalPointsMarketRightHeadingLabel = totalPointsMarketRightHeadingLabel;
        this.totalPointsMarketSelectionsGrid = totalPointsMarketSelectionsGrid;
        this.totalPointsRightView = totalPointsRightView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a parent and is attached
     * to nothing.
     */
    @NonNull
    public static RowMarketTeamTotalPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the layout's own root is returned and parent
     * only supplies layout params; attaching is then done by hand. When attachToParent is true,
     * parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static RowMarketTeamTotalPointsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_market_team_total_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block works as an early exit: id is set before each lookup, so after a null
     * result breaks out, id still holds the ID that was missing. Lookups run in declaration order
     * and only the first missing view is reported. For example, if the divider is absent, the left
     * view is found, id becomes total_points_market_headings_divider, and the error names that
     * resource.
     */
    @NonNull
    public static RowMarketTeamTotalPointsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.total_points_left_view;
            // Each cast throws ClassCastException if the view under that ID has another type,
            // rather than being reported as missing.
            MarketSelectionView totalPointsLeftView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
            if (totalPointsLeftView == null) {
                break missingId;
            }
            id = R.id.total_points_market_headings_divider;
            View totalPointsMarketHeadingsDivider = ViewFinder.findChildViewById(id, rootView);
            if (totalPointsMarketHeadingsDivider == null) {
                break missingId;
            }
            id = R.id.total_points_market_headings_group;
            Group totalPointsMarketHeadingsGroup = (Group) ViewFinder.findChildViewById(id, rootView);
            if (totalPointsMarketHeadingsGroup == null) {
                break missingId;
            }
            id = R.id.total_points_market_left_heading_label;
            TextView totalPointsMarketLeftHeadingLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (totalPointsMarketLeftHeadingLabel == null) {
                break missingId;
            }
            id = R.id.total_points_market_right_heading_label;
            TextView totalPointsMarketRightHeadingLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (totalPointsMarketRightHeadingLabel == null) {
                break missingId;
            }
            id = R.id.total_points_market_selections_grid;
            GridLayout totalPointsMarketSelectionsGrid = (GridLayout) ViewFinder.findChildViewById(id, rootView);
            if (totalPointsMarketSelectionsGrid == null) {
                break missingId;
            }
            id = R.id.total_points_right_view;
            MarketSelectionView totalPointsRightView = (MarketSelectionView) ViewFinder.findChildViewById(id, rootView);
            if (totalPointsRightView == null) {
                break missingId;
            }
            // Casting the root to ConstraintLayout means a root of any other type throws, even
            // when every child was found.
            return new RowMarketTeamTotalPointsBinding((ConstraintLayout) rootView, totalPointsLeftView, totalPointsMarketHeadingsDivider, totalPointsMarketHeadingsGroup, totalPointsMarketLeftHeadingLabel, totalPointsMarketRightHeadingLabel, totalPointsMarketSelectionsGrid, totalPointsRightView);
        }
        // Reached only through a break, with id naming the missing view; getResourceName turns it
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
