/*
 * Connects the row_nortarix_bet layout to typed references for its overlay, its labels, the odds
 * view, the regular info container, a ComposeView and the included remove-selection layout. The
 * inflate overloads build the view tree and pass it to bind. bind resolves each ID in turn and
 * either returns a binding or throws an error naming the first missing ID. The view found under
 * remove_selection_view is handed to ViewRemoveSelectionBinding.bind, so that nested binding is
 * created inside the same bind call. Instances come only from bind because the constructor is
 * private.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.OddsJalvedorView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the nortarix bet row. The remove selection view is an included layout, so it is exposed as
 * its own nested binding rather than a plain view.
 */
public final class RowNortarixBetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View betOverlay;

    @NonNull
    public final TextView nortarixBetEventNameLabel;

    @NonNull
    public final OddsJalvedorView nortarixBetEventOddsView;

    @NonNull
    public final TextView nortarixBetMarketTypeLabel;

    @NonNull
    public final ConstraintLayout nortarixBetRegularInfo;

    @NonNull
    public final TextView nortarixBetTeamNameLabel;

    @NonNull
    public final ViewRemoveSelectionBinding removeSelectionView;

    @NonNull
    public final ComposeView sgpBetInfo;

    private RowNortarixBetBinding(@NonNull ConstraintLayout rootView, @NonNull View betOverlay,
            @NonNull TextView nortarixBetEventNameLabel,
            @NonNull OddsJalvedorView nortarixBetEventOddsView,
            @NonNull TextView nortarixBetMarketTypeLabel,
            @NonNull ConstraintLayout nortarixBetRegularInfo,
            @NonNull TextView nortarixBetTeamNameLabel,
            @NonNull ViewRemoveSelectionBinding removeSelectionView,
            @NonNull ComposeView sgpBetInfo) {
        this.rootView = rootView;
        this.betOverlay = betOverlay;
        this.nortarixBetEventNameLabel = nortarixBetEventNameLabel;
        this.nortarixBetEventOddsView = nortarixBetEventOddsView;
        this.nortarixBetMarketTypeLabel = nortarixBetMarketTypeLabel;
        this.nortarixBetRegularInfo = nortarixBetRegularInfo;
        this.nortarixBetTeamNameLabel = nortarixBetTeamNameLabel;
        this.removeSelectionView = removeSelectionView;
        this.sgpBetInfo = sgpBetInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static RowNortarixBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; parent only supplies layout params, and the
     * view is added manually afterwards. If attachToParent is true, parent must be non-null, since
     * addView is called on it.
     */
    @NonNull
    public static RowNortarixBetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_nortarix_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before every lookup, so a break out of the labeled block leaves it set to the
     * ID that was not found. The lookups run from bet_overlay through sgp_bet_info. For example,
     * if both the team name label and sgp_bet_info are absent, the error names
     * nortarix_bet_team_name_label, because that lookup runs first.
     */
    @NonNull
    public static RowNortarixBetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bet_overlay;
            View betOverlay = ViewFinder.findChildViewById(id, rootView);
            if (betOverlay == null) {
                break missingId;
            }
            id = R.id.nortarix_bet_event_name_label;
            TextView nortarixBetEventNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (nortarixBetEventNameLabel == null) {
                break missingId;
            }
            id = R.id.nortarix_bet_event_odds_view;
            // The cast to OddsJalvedorView throws ClassCastException if another view type carries
            // this ID.
            OddsJalvedorView nortarixBetEventOddsView = (OddsJalvedorView) ViewFinder.findChildViewById(id, rootView);
            if (nortarixBetEventOddsView == null) {
                break missingId;
            }
            id = R.id.nortarix_bet_market_type_label;
            TextView nortarixBetMarketTypeLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (nortarixBetMarketTypeLabel == null) {
                break missingId;
            }
            id = R.id.nortarix_bet_regular_info;
            ConstraintLayout nortarixBetRegularInfo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (nortarixBetRegularInfo == null) {
                break missingId;
            }
            id = R.id.nortarix_bet_team_name_label;
            TextView nortarixBetTeamNameLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (nortarixBetTeamNameLabel == null) {
                break missingId;
            }
            id = R.id.remove_selection_view;
            View removeSelectionView = ViewFinder.findChildViewById(id, rootView);
            if (removeSelectionView == null) {
                break missingId;
            }
            // The included layout's view is bound by its own binding class before the last lookup
            // runs. Nothing here catches an exception thrown by that call, so such an exception
            // propagates in place of this method's missing-ID error.
            ViewRemoveSelectionBinding binding_removeSelectionView = ViewRemoveSelectionBinding.bind(removeSelectionView);

            id = R.id.sgp_bet_info;
            ComposeView sgpBetInfo = (ComposeView) ViewFinder.findChildViewById(id, rootView);
            if (sgpBetInfo == null) {
                break missingId;
            }
            // Requires the root of row_nortarix_bet to be a ConstraintLayout, matching the type
            // returned by getRoot.
            return new RowNortarixBetBinding((ConstraintLayout) rootView, betOverlay, nortarixBetEventNameLabel, nortarixBetEventOddsView, nortarixBetMarketTypeLabel, nortarixBetRegularInfo, nortarixBetTeamNameLabel, binding_removeSelectionView, sgpBetInfo);
        }
        // Only reached through a break; the numeric id is turned into its resource name so the
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
