/*
 * Inflates or wraps the view_bet_selection_fixtures_details layout and exposes its
 * ConstraintLayout root plus fourteen required children: ten TextViews, two ImageViews, one plain
 * View and one SelectionStatusView. Both inflate overloads lead into bind, which fetches the
 * children one by one in a fixed order and builds the binding only once every one of them is
 * present. A missing child ends the search at once with a NullPointerException that names that
 * child's ID, so every field of a returned binding is filled. After construction the fields never
 * change, and getRoot returns the same view bind was given.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevo.sports.R;
import com.evlevo.sports.views.mybets.SelectionStatusView;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private,
 * and the class is final, so these fields are the whole surface a caller works with.
 */
public final class ViewBetSelectionFixturesDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView myBetsAtSign;

    @NonNull
    public final TextView myBetsEventDateLabel;

    @NonNull
    public final TextView myBetsMarketDescriptionLabel;

    @NonNull
    public final TextView myBetsOddLabel;

    @NonNull
    public final TextView myBetsSelectionDescriptionLabel;

    /**
     * Typed as plain View, so no cast is applied and any view class under that ID is accepted; a
     * caller that needs a narrower type must cast it.
     */
    @NonNull
    public final View myBetsSelectionStatusLineView;

    @NonNull
    public final SelectionStatusView myBetsSelectionStatusView;

    @NonNull
    public final ImageView myBetsTeamBottomImage;

    @NonNull
    public final TextView myBetsTeamBottomLabel;

    @NonNull
    public final TextView myBetsTeamBottomScoreLabel;

    @NonNull
    public final ImageView myBetsTeamTopImage;

    @NonNull
    public final TextView myBetsTeamTopLabel;

    @NonNull
    public final TextView myBetsTeamTopScoreLabel;

    @NonNull
    public final TextView myBetsVersus;

    /**
     * Passing a null parent means the inflated root gets no LayoutParams from its XML layout_*
     * attributes until some container adopts it.
     */
    @NonNull
    public static ViewBetSelectionFixturesDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ViewBetSelectionFixturesDetailsBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewBetSelectionFixturesDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                 ViewGroup viewGroup,
                                                                 boolean attachToParent) {
        // The inflater is told never to attach, because with attachToRoot true it would return
        // viewGroup instead of the inflated root and bind would search the wrong view. When
        // attachToParent is true the root is appended to the parent by hand, and viewGroup must
        // then be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.view_bet_selection_fixtures_details, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ViewBetSelectionFixturesDetailsBinding.bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes the children in the same order bind finds them and stores them unchanged. Reordering
     * these parameters without matching bind would silently swap TextViews, because ten of them
     * share that type.
     */
    private ViewBetSelectionFixturesDetailsBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull TextView myBetsAtSign,
                                                   @NonNull TextView myBetsEventDateLabel,
                                                   @NonNull TextView myBetsMarketDescriptionLabel,
                                                   @NonNull TextView myBetsOddLabel,
                                                   @NonNull TextView myBetsSelectionDescriptionLabel,
                                                   @NonNull View myBetsSelectionStatusLineView,
                                                   @NonNull SelectionStatusView myBetsSelectionStatusView,
                                                   @NonNull ImageView myBetsTeamBottomImage, @NonNull TextView myBetsTeamBottomLabel,
                                                   @NonNull TextView myBetsTeamBottomScoreLabel,
                                                   @NonNull ImageView myBetsTeamTopImage, @NonNull TextView myBetsTeamTopLabel,
                                                   @NonNull TextView myBetsTeamTopScoreLabel,
                                                   @NonNull TextView myBetsVersus) {
        this.rootView = rootView;
        this.myBetsAtSign = myBetsAtSign;
        this.myBetsEventDateLabel = myBetsEventDateLabel;
        this.myBetsMarketDescriptionLabel = myBetsMarketDescriptionLabel;
        this.myBetsOddLabel = myBetsOddLabel;
        this.myBetsSelectionDescriptionLabel = myBetsSelectionDescriptionLabel;
        this.myBetsSelectionStatusLineView = myBetsSelectionStatusLineView;
        this.myBetsSelectionStatusView = myBetsSelectionStatusView;
        this.myBetsTeamBottomImage = myBetsTeamBottomImage;
        this.myBetsTeamBottomLabel = myBetsTeamBottomLabel;
        this.myBetsTeamBottomScoreLabel = myBetsTeamBottomScoreLabel;
        this.myBetsTeamTopImage = myBetsTeamTopImage;
        this.myBetsTeamTopLabel = myBetsTeamTopLabel;
        this.myBetsTeamTopScoreLabel = myBetsTeamTopScoreLabel;
        this.myBetsVersus = myBetsVersus;
    }

    @NonNull
    public static ViewBetSelectionFixturesDetailsBinding bind(@NonNull View view) {
        // Each step reassigns id before its lookup, so id always names the view being searched
        // for. The chain is sequential: with both team labels absent, only the bottom one is
        // reported, because lookups stop at the first null and the top label comes later in the
        // order.
        int id = R.id.my_bets_at_sign;
        TextView atSign = (TextView) ViewFinder.findChildViewById(id, view);
        if (atSign != null) {
            id = R.id.my_bets_event_date_label;
            TextView eventDateLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (eventDateLabel != null) {
                id = R.id.my_bets_market_description_label;
                TextView marketDescriptionLabel = (TextView) ViewFinder.findChildViewById(id, view);
                if (marketDescriptionLabel != null) {
                    id = R.id.my_bets_odd_label;
                    TextView oddLabel = (TextView) ViewFinder.findChildViewById(id, view);
                    if (oddLabel != null) {
                        id = R.id.my_bets_selection_description_label;
                        TextView selectionDescriptionLabel = (TextView) ViewFinder.findChildViewById(id, view);
                        if (selectionDescriptionLabel != null) {
                            id = R.id.my_bets_selection_status_line_view;
                            // There is no cast on this one, so the null check is the only
                            // requirement it has to meet.
                            View selectionStatusLineView = ViewFinder.findChildViewById(id, view);
                            if (selectionStatusLineView != null) {
                                id = R.id.my_bets_selection_status_view;
                                // A child found under the right ID but of another class fails this
                                // cast with ClassCastException, which is not caught, so it leaves
                                // bind instead of becoming the missing-view message.
                                SelectionStatusView selectionStatusView = (SelectionStatusView) ViewFinder.findChildViewById(id, view);
                                if (selectionStatusView != null) {
                                    id = R.id.my_bets_team_bottom_image;
                                    ImageView teamBottomImage = (ImageView) ViewFinder.findChildViewById(id, view);
                                    if (teamBottomImage != null) {
                                        id = R.id.my_bets_team_bottom_label;
                                        TextView teamBottomLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                        if (teamBottomLabel != null) {
                                            id = R.id.my_bets_team_bottom_score_label;
                                            TextView teamBottomScoreLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                            if (teamBottomScoreLabel != null) {
                                                id = R.id.my_bets_team_top_image;
                                                ImageView teamTopImage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                if (teamTopImage != null) {
                                                    id = R.id.my_bets_team_top_label;
                                                    TextView teamTopLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                                    if (teamTopLabel != null) {
                                                        id = R.id.my_bets_team_top_score_label;
                                                        TextView teamTopScoreLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                                        if (teamTopScoreLabel != null) {
                                                            id = R.id.my_bets_versus;
                                                            TextView versus = (TextView) ViewFinder.findChildViewById(id, view);
                                                            if (versus != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The root cast comes last, so a wrong
                                                                // root type is reported only after every child
                                                                // exists.
                                                                return new ViewBetSelectionFixturesDetailsBinding((ConstraintLayout) view,
                                                                        atSign, eventDateLabel, marketDescriptionLabel, oddLabel, selectionDescriptionLabel,
                                                                        selectionStatusLineView, selectionStatusView, teamBottomImage, teamBottomLabel,
                                                                        teamBottomScoreLabel, teamTopImage, teamTopLabel, teamTopScoreLabel,
                                                                        versus);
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
        // Only reached after a null lookup. getResourceName turns the stored id into a readable
        // name, for example one ending in id/my_bets_versus when only the last child in the chain
        // is absent.
        String rst = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(rst));
    }
}
