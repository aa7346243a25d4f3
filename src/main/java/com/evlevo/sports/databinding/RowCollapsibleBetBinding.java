/*
 * Binds the collapsible bet row: a ConstraintLayout root with header and body containers, text
 * labels, two constraint Groups, plain background and divider views, a ComposeView and an included
 * potential-winnings layout. bind resolves the fourteen children in the same order as the fields
 * are declared. For the included layout, it wraps the found view in
 * RowReceiptPotentialWinningsQuickBinding instead of storing the view. The private constructor
 * runs only when every lookup succeeds, so each public field is non-null and fixed for the life of
 * the binding.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RowCollapsibleBetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout betBodyContainer;

    @NonNull
    public final ImageView betCollapseArrow;

    @NonNull
    public final TextView betEventNameLabel;

    @NonNull
    public final TextView betEventOddsLabel;

    @NonNull
    public final ConstraintLayout betHeaderContainer;

    /**
     * A Group is a ConstraintLayout helper that ties the visibility of the views it references
     * together. The binding keeps the Group object itself.
     */
    @NonNull
    public final Group betInfoGroup;

    @NonNull
    public final TextView betMarketTypeLabel;

    @NonNull
    public final Group betNonSgpGroup;

    @NonNull
    public final TextView betTeamNameLabel;

    /**
     * Kept as a plain View, so bind accepts any view type under this ID without a cast.
     */
    @NonNull
    public final View betTitleBackground;

    @NonNull
    public final TextView betTitleLabel;

    @NonNull
    public final View betWagerDivider;

    /**
     * Holds the binding of an included layout, not a view. The included row's root is reached
     * through this binding's getRoot, which ViewBinding requires.
     */
    @NonNull
    public final RowReceiptPotentialWinningsQuickBinding betWagerLayout;

    /**
     * A ComposeView hosts Jetpack Compose content inside this View-based row.
     */
    @NonNull
    public final ComposeView sgpLegsView;

    @NonNull
    public static RowCollapsibleBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCollapsibleBetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated row as the returned view, so bind sees the
        // ConstraintLayout root. The manual addView then needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.row_collapsible_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private RowCollapsibleBetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout betBodyContainer, @NonNull ImageView betCollapseArrow,
            @NonNull TextView betEventNameLabel, @NonNull TextView betEventOddsLabel,
            @NonNull ConstraintLayout betHeaderContainer, @NonNull Group betInfoGroup,
            @NonNull TextView betMarketTypeLabel, @NonNull Group betNonSgpGroup,
            @NonNull TextView betTeamNameLabel, @NonNull View betTitleBackground,
            @NonNull TextView betTitleLabel, @NonNull View betWagerDivider,
            @NonNull RowReceiptPotentialWinningsQuickBinding betWagerLayout,
            @NonNull ComposeView sgpLegsView) {
        this.rootView = rootView;
        this.betBodyContainer = betBodyContainer;
        this.betCollapseArrow = betCollapseArrow;
        this.betEventNameLabel = betEventNameLabel;
        this.betEventOddsLabel = betEventOddsLabel;
        this.betHeaderContainer = betHeaderContainer;
        this.betInfoGroup = betInfoGroup;
        this.betMarketTypeLabel = betMarketTypeLabel;
        this.betNonSgpGroup = betNonSgpGroup;
        this.betTeamNameLabel = betTeamNameLabel;
        this.betTitleBackground = betTitleBackground;
        this.betTitleLabel = betTitleLabel;
        this.betWagerDivider = betWagerDivider;
        this.betWagerLayout = betWagerLayout;
        this.sgpLegsView = sgpLegsView;
    }

    @NonNull
    public static RowCollapsibleBetBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.bet_body_container;
            // Each cast like this one throws ClassCastException if the view under the ID has
            // another type. That is a different failure from a missing ID.
            ConstraintLayout betBodyContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (betBodyContainer == null) {
                break missingId;
            }

            id = R.id.bet_collapse_arrow;
            ImageView betCollapseArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (betCollapseArrow == null) {
                break missingId;
            }

            id = R.id.bet_event_name_label;
            TextView betEventNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (betEventNameLabel == null) {
                break missingId;
            }

            id = R.id.bet_event_odds_label;
            TextView betEventOddsLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (betEventOddsLabel == null) {
                break missingId;
            }

            id = R.id.bet_header_container;
            ConstraintLayout betHeaderContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (betHeaderContainer == null) {
                break missingId;
            }

            id = R.id.bet_info_group;
            Group betInfoGroup = (Group) ViewFinder.findChildViewById(id, rootView);
            if (betInfoGroup == null) {
                break missingId;
            }

            id = R.id.bet_market_type_label;
            TextView betMarketTypeLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (betMarketTypeLabel == null) {
                break missingId;
            }

            id = R.id.bet_non_sgp_group;
            Group betNonSgpGroup = (Group) ViewFinder.findChildViewById(id, rootView);
            if (betNonSgpGroup == null) {
                break missingId;
            }

            id = R.id.bet_team_name_label;
            TextView betTeamNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (betTeamNameLabel == null) {
                break missingId;
            }

            id = R.id.bet_title_background;
            View betTitleBackground = ViewFinder.findChildViewById(id, rootView);
            if (betTitleBackground == null) {
                break missingId;
            }

            id = R.id.bet_title_label;
            TextView betTitleLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (betTitleLabel == null) {
                break missingId;
            }

            id = R.id.bet_wager_divider;
            View betWagerDivider = ViewFinder.findChildViewById(id, rootView);
            if (betWagerDivider == null) {
                break missingId;
            }

            id = R.id.bet_wager_layout;
            // There is no cast here. The included layout's root is found by its include ID and
            // only gets a type once the nested binding is built.
            View betWagerLayout = ViewFinder.findChildViewById(id, rootView);
            if (betWagerLayout == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates straight out of this method and skips
            // the missing-ID handling below. It is thrown, not signalled by a break. The nested
            // bind also runs before the ComposeView lookup.
            RowReceiptPotentialWinningsQuickBinding binding_betWagerLayout = RowReceiptPotentialWinningsQuickBinding.bind(betWagerLayout);

            id = R.id.sgp_legs_view;
            ComposeView sgpLegsView = (ComposeView) ViewFinder.findChildViewById(id, rootView);
            if (sgpLegsView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fourteen lookups. A wrong root
            // type therefore surfaces as ClassCastException after every child has been found.
            return new RowCollapsibleBetBinding((ConstraintLayout) rootView, betBodyContainer, betCollapseArrow, betEventNameLabel, betEventOddsLabel, betHeaderContainer, betInfoGroup, betMarketTypeLabel, betNonSgpGroup, betTeamNameLabel, betTitleBackground, betTitleLabel, betWagerDivider, binding_betWagerLayout, sgpLegsView);
        }
        // id names the first lookup that returned null. For example, if bet_title_label is
        // missing, bet_wager_divider, bet_wager_layout and sgp_legs_view are never looked up and
        // the nested binding is never built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
