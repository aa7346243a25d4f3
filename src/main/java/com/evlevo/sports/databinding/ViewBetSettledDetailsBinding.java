/*
 * Inflates or wraps the view_bet_settled_details layout, whose root is a LinearLayout, and exposes
 * eighteen required children as final fields. The children cover several view types: TextViews, a
 * ConstraintLayout, a MaterialCardView, two nested LinearLayouts, an ImageView, a ComposeView, a
 * RecyclerView and a FreeBetsReceiptBadge. Both inflate overloads end in bind, which tries each
 * child in a fixed order, keeps the ID of the current try, and throws a NullPointerException
 * naming the first one that is absent. The private constructor is reached only after all eighteen
 * lookups succeed, so every public field of a returned binding is non-null and stays fixed.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevo.sports.R;
import com.evlevo.sports.views.FreeBetsReceiptBadge;
import com.google.android.material.card.MaterialCardView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the bindings above, whose roots are ConstraintLayouts, this one casts its root to
 * LinearLayout, so getRoot gives a LinearLayout and bind throws ClassCastException for a root of
 * any other class.
 */
public final class ViewBetSettledDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, kept so getRoot can return it without another lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView myBetsBetDate;

    @NonNull
    public final ConstraintLayout myBetsBetHeaderLayout;

    @NonNull
    public final TextView myBetsBetId;

    @NonNull
    public final MaterialCardView myBetsBetStatusBackground;

    @NonNull
    public final TextView myBetsBetStatusLabel;

    /**
     * A LinearLayout inside the root, separate from rootView, so adding or removing children here
     * does not touch the root's own children.
     */
    @NonNull
    public final LinearLayout myBetsCompressedLayout;

    @NonNull
    public final ImageView myBetsDropdownImage;

    @NonNull
    public final TextView myBetsFavoritesLabel;

    /**
     * Held only as a ComposeView, and this binding sets no content on it, so that is left to
     * whoever holds the binding.
     */
    @NonNull
    public final ComposeView myBetsHeaderTitleView;

    /**
     * Another LinearLayout, distinct from both rootView and myBetsCompressedLayout. All three
     * share a type, so only the chosen field tells them apart.
     */
    @NonNull
    public final LinearLayout myBetsHorizontalStatusIconContainer;

    @NonNull
    public final TextView myBetsPotentialWinLabel;

    /**
     * This binding attaches no adapter or layout manager, so the caller must supply both before
     * the list can show rows.
     */
    @NonNull
    public final RecyclerView myBetsSelectionList;

    @NonNull
    public final FreeBetsReceiptBadge myBetsSettledDetailsFreeBetBadge;

    @NonNull
    public final TextView myBetsTotalOddsLabel;

    @NonNull
    public final TextView myBetsTotalOddsValueLabel;

    @NonNull
    public final TextView myBetsTotalWinValueLabel;

    @NonNull
    public final TextView myBetsWagerLabel;

    @NonNull
    public final TextView myBetsWagerValueLabel;

    /**
     * With no parent, the root's layout_* attributes are not applied as LayoutParams, so use the
     * three-argument overload when the container is known.
     */
    @NonNull
    public static ViewBetSettledDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ViewBetSettledDetailsBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewBetSettledDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated LinearLayout itself, which
        // bind casts; with true it would return viewGroup instead. Attaching happens below by hand
        // and needs viewGroup to be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_bet_settled_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ViewBetSettledDetailsBinding.bind(inflate);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root's real class
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters follow bind's lookup order. Many share the TextView type, so a swapped argument
     * would still compile but point a field at the wrong label.
     */
    private ViewBetSettledDetailsBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView myBetsBetDate, @NonNull ConstraintLayout myBetsBetHeaderLayout,
                                         @NonNull TextView myBetsBetId, @NonNull MaterialCardView myBetsBetStatusBackground,
                                         @NonNull TextView myBetsBetStatusLabel, @NonNull LinearLayout myBetsCompressedLayout,
                                         @NonNull ImageView myBetsDropdownImage,
                                         @NonNull TextView myBetsFavoritesLabel, @NonNull ComposeView myBetsHeaderTitleView,
                                         @NonNull LinearLayout myBetsHorizontalStatusIconContainer,
                                         @NonNull TextView myBetsPotentialWinLabel, @NonNull RecyclerView myBetsSelectionList,
                                         @NonNull FreeBetsReceiptBadge myBetsSettledDetailsFreeBetBadge,
                                         @NonNull TextView myBetsTotalOddsLabel, @NonNull TextView myBetsTotalOddsValueLabel,
                                         @NonNull TextView myBetsTotalWinValueLabel, @NonNull TextView myBetsWagerLabel,
                                         @NonNull TextView myBetsWagerValueLabel) {
        this.rootView = rootView;
        this.myBetsBetDate = myBetsBetDate;
        this.myBetsBetHeaderLayout = myBetsBetHeaderLayout;
        this.myBetsBetId = myBetsBetId;
        this.myBetsBetStatusBackground = myBetsBetStatusBackground;
        this.myBetsBetStatusLabel = myBetsBetStatusLabel;
        this.myBetsCompressedLayout = myBetsCompressedLayout;
        this.myBetsDropdownImage = myBetsDropdownImage;
        this.myBetsFavoritesLabel = myBetsFavoritesLabel;
        this.myBetsHeaderTitleView = myBetsHeaderTitleView;
        this.myBetsHorizontalStatusIconContainer = myBetsHorizontalStatusIconContainer;
        this.myBetsPotentialWinLabel = myBetsPotentialWinLabel;
        this.myBetsSelectionList = myBetsSelectionList;
        this.myBetsSettledDetailsFreeBetBadge = myBetsSettledDetailsFreeBetBadge;
        this.myBetsTotalOddsLabel = myBetsTotalOddsLabel;
        this.myBetsTotalOddsValueLabel = myBetsTotalOddsValueLabel;
        this.myBetsTotalWinValueLabel = myBetsTotalWinValueLabel;
        this.myBetsWagerLabel = myBetsWagerLabel;
        this.myBetsWagerValueLabel = myBetsWagerValueLabel;
    }

    @NonNull
    public static ViewBetSettledDetailsBinding bind(@NonNull View view) {
        // id is updated right before each lookup and left alone afterwards, which is how the
        // failure path below knows which view was missing. Lookup order shapes the message: if the
        // bet date and the wager value label were both missing, only my_bets_bet_date would be
        // reported, because the chain stops at the first null.
        int id = R.id.my_bets_bet_date;
        TextView betDate = (TextView) ViewFinder.findChildViewById(id, view);
        if (betDate != null) {
            id = R.id.my_bets_bet_header_layout;
            ConstraintLayout betHeaderLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (betHeaderLayout != null) {
                id = R.id.my_bets_bet_id;
                TextView betId = (TextView) ViewFinder.findChildViewById(id, view);
                if (betId != null) {
                    id = R.id.my_bets_bet_status_background;
                    // A child under this ID that is not a MaterialCardView makes the cast throw
                    // ClassCastException, which leaves bind uncaught rather than producing the
                    // missing-view message. The same holds for every typed lookup in this chain.
                    MaterialCardView betStatusBackground = (MaterialCardView) ViewFinder.findChildViewById(id, view);
                    if (betStatusBackground != null) {
                        id = R.id.my_bets_bet_status_label;
                        TextView betStatusLabel = (TextView) ViewFinder.findChildViewById(id, view);
                        if (betStatusLabel != null) {
                            id = R.id.my_bets_compressed_layout;
                            LinearLayout compressedLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
                            if (compressedLayout != null) {
                                id = R.id.my_bets_dropdown_image;
                                ImageView dropdownImage = (ImageView) ViewFinder.findChildViewById(id, view);
                                if (dropdownImage != null) {
                                    id = R.id.my_bets_favorites_label;
                                    TextView favoritesLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                    if (favoritesLabel != null) {
                                        id = R.id.my_bets_header_title_view;
                                        ComposeView headerTitleView = (ComposeView) ViewFinder.findChildViewById(id, view);
                                        if (headerTitleView != null) {
                                            id = R.id.my_bets_horizontal_status_icon_container;
                                            LinearLayout horizontalStatusIconContainer = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                            if (horizontalStatusIconContainer != null) {
                                                id = R.id.my_bets_potential_win_label;
                                                TextView potentialWinLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                                if (potentialWinLabel != null) {
                                                    id = R.id.my_bets_selection_list;
                                                    RecyclerView selectionList = (RecyclerView) ViewFinder.findChildViewById(id, view);
                                                    if (selectionList != null) {
                                                        id = R.id.my_bets_settled_details_free_bet_badge;
                                                        // The app's own FreeBetsReceiptBadge type is checked
                                                        // by cast like the others, and it must be present or
                                                        // the binding is never built.
                                                        FreeBetsReceiptBadge freeBetBadge = (FreeBetsReceiptBadge) ViewFinder.findChildViewById(id,
                                                                view);
                                                        if (freeBetBadge != null) {
                                                            id = R.id.my_bets_total_odds_label;
                                                            TextView totalOddsLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                                            if (totalOddsLabel != null) {
                                                                id = R.id.my_bets_total_odds_value_label;
                                                                TextView totalOddsValueLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                                                if (totalOddsValueLabel != null) {
                                                                    id = R.id.my_bets_total_win_value_label;
                                                                    TextView totalWinValueLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                                                    if (totalWinValueLabel != null) {
                                                                        id = R.id.my_bets_wager_label;
                                                                        TextView wagerLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                                                        if (wagerLabel != null) {
                                                                            id = R.id.my_bets_wager_value_label;
                                                                            TextView wagerValueLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                                                            if (wagerValueLabel != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // The root cast to LinearLayout is the last check,
                                                                                // so a wrongly typed root surfaces as
                                                                                // ClassCastException only after every child was
                                                                                // found.
                                                                                return new ViewBetSettledDetailsBinding((LinearLayout) view,
                                                                                        betDate, betHeaderLayout, betId,
                                                                                        betStatusBackground, betStatusLabel,
                                                                                        compressedLayout, dropdownImage, favoritesLabel,
                                                                                        headerTitleView,
                                                                                        horizontalStatusIconContainer, potentialWinLabel,
                                                                                        selectionList,
                                                                                        freeBetBadge, totalOddsLabel,
                                                                                        totalOddsValueLabel,
                                                                                        totalWinValueLabel, wagerLabel, wagerValueLabel);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null. getResourceName renders the stored id in
        // package:type/entry form, for example a name ending in id/my_bets_wager_value_label when
        // only the final child is missing.
        String rst = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(rst));
    }
}
