/*
 * Binds the open bet details layout, a LinearLayout root with eighteen child views, each exposed
 * as a final field. The children are nine TextViews, a ConstraintLayout, three ComposeViews, two
 * LinearLayouts, an ImageView, a FreeBetsReceiptBadge and a RecyclerView. The inflate overloads
 * inflate the layout and hand its root to bind, and bind can also be given a root inflated
 * elsewhere. bind looks up all eighteen children by id in the order the fields are declared and
 * calls the private constructor only after every one has been found, so any binding it returns has
 * every field set. The first absent child aborts bind with an exception naming its id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evlevo.sports.R;
import com.evlevo.sports.views.FreeBetsReceiptBadge;

import d.ViewLookup;

public final class ViewBetOpenDetailsBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the given root to that type; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView myBetsBetDate;

    @NonNull
    public final ConstraintLayout myBetsBetHeaderLayout;

    @NonNull
    public final TextView myBetsBetId;

    /**
     * One of three ComposeView fields. This binding only locates these hosts and sets no content
     * on them.
     */
    @NonNull
    public final ComposeView myBetsBetLiveAmountView;

    @NonNull
    public final ComposeView myBetsCashOutView;

    @NonNull
    public final LinearLayout myBetsCompressedLayout;

    @NonNull
    public final ImageView myBetsDropdownImage;

    @NonNull
    public final TextView myBetsFavoritesLabel;

    @NonNull
    public final ComposeView myBetsHeaderTitleView;

    @NonNull
    public final LinearLayout myBetsHorizontalStatusIconContainer;

    /**
     * Typed as the app's own FreeBetsReceiptBadge class. bind casts the view under its id to that
     * class, so the layout must declare that class or a subclass there, or the cast throws
     * ClassCastException.
     */
    @NonNull
    public final FreeBetsReceiptBadge myBetsOpenDetailsFreeBetBadge;

    @NonNull
    public final TextView myBetsPotentialWinLabel;

    @NonNull
    public final TextView myBetsPotentialWinValueLabel;

    /**
     * Held as a plain RecyclerView. bind attaches no adapter or layout manager, so both stay unset
     * until the caller supplies them.
     */
    @NonNull
    public final RecyclerView myBetsSelectionList;

    @NonNull
    public final TextView myBetsTotalOddsLabel;

    @NonNull
    public final TextView myBetsTotalOddsValueLabel;

    @NonNull
    public final TextView myBetsWagerLabel;

    @NonNull
    public final TextView myBetsWagerValueLabel;

    /**
     * Takes the root and all eighteen children in field order and stores them unchecked. This
     * parameter list must stay in step with the argument list in bind, because many neighbouring
     * parameters share a type and a swap between them would still compile.
     */
    private ViewBetOpenDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView myBetsBetDate, @NonNull ConstraintLayout myBetsBetHeaderLayout,
            @NonNull TextView myBetsBetId, @NonNull ComposeView myBetsBetLiveAmountView,
            @NonNull ComposeView myBetsCashOutView, @NonNull LinearLayout myBetsCompressedLayout,
            @NonNull ImageView myBetsDropdownImage, @NonNull TextView myBetsFavoritesLabel,
            @NonNull ComposeView myBetsHeaderTitleView,
            @NonNull LinearLayout myBetsHorizontalStatusIconContainer,
            @NonNull FreeBetsReceiptBadge myBetsOpenDetailsFreeBetBadge,
            @NonNull TextView myBetsPotentialWinLabel, @NonNull TextView myBetsPotentialWinValueLabel,
            @NonNull RecyclerView myBetsSelectionList, @NonNull TextView myBetsTotalOddsLabel,
            @NonNull TextView myBetsTotalOddsValueLabel, @NonNull TextView myBetsWagerLabel,
            @NonNull TextView myBetsWagerValueLabel) {
        this.rootView = rootView;
        this.myBetsBetDate = myBetsBetDate;
        this.myBetsBetHeaderLayout = myBetsBetHeaderLayout;
        this.myBetsBetId = myBetsBetId;
        this.myBetsBetLiveAmountView = myBetsBetLiveAmountView;
        this.myBetsCashOutView = myBetsCashOutView;
        this.myBetsCompressedLayout = myBetsCompressedLayout;
        this.myBetsDropdownImage = myBetsDropdownImage;
        this.myBetsFavoritesLabel = myBetsFavoritesLabel;
        this.myBetsHeaderTitleView = myBetsHeaderTitleView;
        this.myBetsHorizontalStatusIconContainer = myBetsHorizontalStatusIconContainer;
        this.myBetsOpenDetailsFreeBetBadge = myBetsOpenDetailsFreeBetBadge;
        this.myBetsPotentialWinLabel = myBetsPotentialWinLabel;
        this.myBetsPotentialWinValueLabel = myBetsPotentialWinValueLabel;
        this.myBetsSelectionList = myBetsSelectionList;
        this.myBetsTotalOddsLabel = myBetsTotalOddsLabel;
        this.myBetsTotalOddsValueLabel = myBetsTotalOddsValueLabel;
        this.myBetsWagerLabel = myBetsWagerLabel;
        this.myBetsWagerValueLabel = myBetsWagerValueLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBetOpenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to derive layout params from, so the root
        // comes back detached and without them. A caller that attaches it later has to supply
        // params at that point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBetOpenDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, and attaching happens in the next step. So a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_bet_open_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs after addView, a failing bind leaves the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ViewBetOpenDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The eighteen lookups run in field order, each storing its id first, and the first null
        // result breaks here to the throw with id naming that child. For example, if the date,
        // header layout and bet id are present but the live amount view is absent, the message
        // names my_bets_bet_live_amount_view and the fourteen later lookups are skipped.
        missingId: {
            id = R.id.my_bets_bet_date;
            TextView myBetsBetDate = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsBetDate == null) {
                break missingId;
            }

            id = R.id.my_bets_bet_header_layout;
            // Each cast runs before its null check, so a view of another type under an id fails
            // with ClassCastException and not with the missing-view message.
            ConstraintLayout myBetsBetHeaderLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
            if (myBetsBetHeaderLayout == null) {
                break missingId;
            }

            id = R.id.my_bets_bet_id;
            TextView myBetsBetId = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsBetId == null) {
                break missingId;
            }

            id = R.id.my_bets_bet_live_amount_view;
            ComposeView myBetsBetLiveAmountView = (ComposeView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsBetLiveAmountView == null) {
                break missingId;
            }

            id = R.id.my_bets_cash_out_view;
            ComposeView myBetsCashOutView = (ComposeView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsCashOutView == null) {
                break missingId;
            }

            id = R.id.my_bets_compressed_layout;
            LinearLayout myBetsCompressedLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
            if (myBetsCompressedLayout == null) {
                break missingId;
            }

            id = R.id.my_bets_dropdown_image;
            ImageView myBetsDropdownImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsDropdownImage == null) {
                break missingId;
            }

            id = R.id.my_bets_favorites_label;
            TextView myBetsFavoritesLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsFavoritesLabel == null) {
                break missingId;
            }

            id = R.id.my_bets_header_title_view;
            ComposeView myBetsHeaderTitleView = (ComposeView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsHeaderTitleView == null) {
                break missingId;
            }

            id = R.id.my_bets_horizontal_status_icon_container;
            LinearLayout myBetsHorizontalStatusIconContainer = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
            if (myBetsHorizontalStatusIconContainer == null) {
                break missingId;
            }

            id = R.id.my_bets_open_details_free_bet_badge;
            FreeBetsReceiptBadge myBetsOpenDetailsFreeBetBadge = (FreeBetsReceiptBadge) ViewLookup.findChildViewById(id, rootView);
            if (myBetsOpenDetailsFreeBetBadge == null) {
                break missingId;
            }

            id = R.id.my_bets_potential_win_label;
            TextView myBetsPotentialWinLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsPotentialWinLabel == null) {
                break missingId;
            }

            id = R.id.my_bets_potential_win_value_label;
            TextView myBetsPotentialWinValueLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsPotentialWinValueLabel == null) {
                break missingId;
            }

            id = R.id.my_bets_selection_list;
            RecyclerView myBetsSelectionList = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsSelectionList == null) {
                break missingId;
            }

            id = R.id.my_bets_total_odds_label;
            TextView myBetsTotalOddsLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsTotalOddsLabel == null) {
                break missingId;
            }

            id = R.id.my_bets_total_odds_value_label;
            TextView myBetsTotalOddsValueLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsTotalOddsValueLabel == null) {
                break missingId;
            }

            id = R.id.my_bets_wager_label;
            TextView myBetsWagerLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsWagerLabel == null) {
                break missingId;
            }

            id = R.id.my_bets_wager_value_label;
            TextView myBetsWagerValueLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (myBetsWagerValueLabel == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Nine of the
            // children are TextViews, so swapping two of them would compile yet bind the wrong
            // label to a field.
            return new ViewBetOpenDetailsBinding((LinearLayout) rootView, myBetsBetDate, myBetsBetHeaderLayout,
                    myBetsBetId, myBetsBetLiveAmountView, myBetsCashOutView, myBetsCompressedLayout,
                    myBetsDropdownImage, myBetsFavoritesLabel, myBetsHeaderTitleView,
                    myBetsHorizontalStatusIconContainer, myBetsOpenDetailsFreeBetBadge, myBetsPotentialWinLabel,
                    myBetsPotentialWinValueLabel, myBetsSelectionList, myBetsTotalOddsLabel,
                    myBetsTotalOddsValueLabel, myBetsWagerLabel, myBetsWagerValueLabel);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into the
        // package:id/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
