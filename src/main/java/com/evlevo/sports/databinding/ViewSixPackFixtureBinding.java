/*
 * Gives typed access to the named parts of the six-pack fixture layout: team names, images and
 * scores, guidelines, two Compose hosts, the markets container and several included sub-layouts.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks each required
 * id in a fixed order and wraps each included sub-layout in its own binding as soon as it is
 * found. Only then does it build the instance through the private constructor. The first missing
 * id aborts the bind with a NullPointerException that names it, so a partially filled binding is
 * never returned.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class ViewSixPackFixtureBinding implements ViewBinding {
    /**
     * This is the same object as fixtureInformationRoot, since bind casts the one root view to
     * LinearLayout for both.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * A nested binding built from the included view with this id. The included view's children are
     * reached through it, not through fields of this class.
     */
    @NonNull
    public final com.evlevo.sports.databinding.LayoutScoreboardSetsGamesPointsBinding awayScoreboardSetsGamesPoints;

    @NonNull
    public final com.evlevo.sports.databinding.LayoutScoreboardSetsPointsBinding awayScoreboardSetsPoints;

    /**
     * A ComposeView hosts Compose content inside this view layout. bind only locates it; no
     * content is set in this class.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeSixMarketGrid;

    /**
     * The second Compose host, which is also only located here, like the grid host above.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView dateTimeRowComposable;

    @NonNull
    public final android.widget.TextView fixtureAtLabel;

    /**
     * A Guideline is an invisible ConstraintLayout helper that other views are constrained to. It
     * is held here like any other view found by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline fixtureAwayTeamNameGuideline;

    @NonNull
    public final androidx.cardview.widget.CardView fixtureCardView;

    @NonNull
    public final android.widget.LinearLayout fixtureDetailsRoot;

    @NonNull
    public final android.widget.ImageView fixtureFirstTeamImage;

    @NonNull
    public final android.widget.TextView fixtureFirstTeamNameLabel;

    @NonNull
    public final android.widget.TextView fixtureFirstTeamScoreLabel;

    /**
     * The nested binding for the included header row, built from the view found under this id.
     */
    @NonNull
    public final com.evlevo.sports.databinding.RowSixPackEventHeadersBinding fixtureHeadersLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline fixtureHomeTeamImageLeftGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline fixtureHomeTeamImageRightGuideline;

    /**
     * This is not a child. bind sets it to the root view itself, so it and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout fixtureInformationRoot;

    @NonNull
    public final android.widget.FrameLayout fixtureMarketsContainer;

    @NonNull
    public final android.widget.ImageView fixtureSecondTeamImage;

    @NonNull
    public final android.widget.TextView fixtureSecondTeamNameLabel;

    @NonNull
    public final android.widget.TextView fixtureSecondTeamScoreLabel;

    @NonNull
    public final com.evlevo.sports.databinding.LayoutScoreboardSetsGamesPointsBinding homeScoreboardSetsGamesPoints;

    @NonNull
    public final com.evlevo.sports.databinding.LayoutScoreboardSetsPointsBinding homeScoreboardSetsPoints;

    /**
     * All three grid sub-layouts, together with the Compose six-market host, are required at once
     * by bind. Nothing in this class picks which of them is shown.
     */
    @NonNull
    public final com.evlevo.sports.databinding.LayoutNoMarketGridBinding layoutNoMarketGrid;

    @NonNull
    public final com.evlevo.sports.databinding.LayoutThreeMarketGridBinding layoutThreeMarketGrid;

    @NonNull
    public final com.evlevo.sports.databinding.LayoutTwoMarketGridBinding layoutTwoMarketGrid;

    /**
     * The nested binding for the included label header, built like the other included layouts.
     */
    @NonNull
    public final com.evlevo.sports.databinding.ViewWbFixtureDetailsLabelHeaderBinding wbFixtureLabelHeader;

    @NonNull
    public static ViewSixPackFixtureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSixPackFixtureBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than through inflate. A true flag with a
        // null parent throws at addView.
        android.view.View root = inflater.inflate(R.layout.view_six_pack_fixture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // When attachToParent is true, the view is already in the parent before bind runs. If bind
        // throws for a missing id, the view stays added.
        return bind(root);
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        // The return type is narrowed to LinearLayout, so callers can use layout methods without a
        // cast.
        return rootView;
    }

    /**
     * The constructor is private, so an instance exists only after bind has found and wrapped
     * every required view.
     */
    private ViewSixPackFixtureBinding(
            @NonNull android.widget.LinearLayout rootView,
            @NonNull com.evlevo.sports.databinding.LayoutScoreboardSetsGamesPointsBinding awayScoreboardSetsGamesPoints,
            @NonNull com.evlevo.sports.databinding.LayoutScoreboardSetsPointsBinding awayScoreboardSetsPoints,
            @NonNull androidx.compose.ui.platform.ComposeView composeSixMarketGrid,
            @NonNull androidx.compose.ui.platform.ComposeView dateTimeRowComposable,
            @NonNull android.widget.TextView fixtureAtLabel,
            @NonNull androidx.constraintlayout.widget.Guideline fixtureAwayTeamNameGuideline,
            @NonNull androidx.cardview.widget.CardView fixtureCardView,
            @NonNull android.widget.LinearLayout fixtureDetailsRoot,
            @NonNull android.widget.ImageView fixtureFirstTeamImage,
            @NonNull android.widget.TextView fixtureFirstTeamNameLabel,
            @NonNull android.widget.TextView fixtureFirstTeamScoreLabel,
            @NonNull com.evlevo.sports.databinding.RowSixPackEventHeadersBinding fixtureHeadersLayout,
            @NonNull androidx.constraintlayout.widget.Guideline fixtureHomeTeamImageLeftGuideline,
            @NonNull androidx.constraintlayout.widget.Guideline fixtureHomeTeamImageRightGuideline,
            @NonNull android.widget.LinearLayout fixtureInformationRoot,
            @NonNull android.widget.FrameLayout fixtureMarketsContainer,
            @NonNull android.widget.ImageView fixtureSecondTeamImage,
            @NonNull android.widget.TextView fixtureSecondTeamNameLabel,
            @NonNull android.widget.TextView fixtureSecondTeamScoreLabel,
            @NonNull com.evlevo.sports.databinding.LayoutScoreboardSetsGamesPointsBinding homeScoreboardSetsGamesPoints,
            @NonNull com.evlevo.sports.databinding.LayoutScoreboardSetsPointsBinding homeScoreboardSetsPoints,
            @NonNull com.evlevo.sports.databinding.LayoutNoMarketGridBinding layoutNoMarketGrid,
            @NonNull com.evlevo.sports.databinding.LayoutThreeMarketGridBinding layoutThreeMarketGrid,
            @NonNull com.evlevo.sports.databinding.LayoutTwoMarketGridBinding layoutTwoMarketGrid,
            @NonNull com.evlevo.sports.databinding.ViewWbFixtureDetailsLabelHeaderBinding wbFixtureLabelHeader) {
        this.rootView = rootView;
        this.awayScoreboardSetsGamesPoints = awayScoreboardSetsGamesPoints;
        this.awayScoreboardSetsPoints = awayScoreboardSetsPoints;
        this.composeSixMarketGrid = composeSixMarketGrid;
        this.dateTimeRowComposable = dateTimeRowComposable;
        this.fixtureAtLabel = fixtureAtLabel;
        this.fixtureAwayTeamNameGuideline = fixtureAwayTeamNameGuideline;
        this.fixtureCardView = fixtureCardView;
        this.fixtureDetailsRoot = fixtureDetailsRoot;
        this.fixtureFirstTeamImage = fixtureFirstTeamImage;
        this.fixtureFirstTeamNameLabel = fixtureFirstTeamNameLabel;
        this.fixtureFirstTeamScoreLabel = fixtureFirstTeamScoreLabel;
        this.fixtureHeadersLayout = fixtureHeadersLayout;
        this.fixtureHomeTeamImageLeftGuideline = fixtureHomeTeamImageLeftGuideline;
        this.fixtureHomeTeamImageRightGuideline = fixtureHomeTeamImageRightGuideline;
        this.fixtureInformationRoot = fixtureInformationRoot;
        this.fixtureMarketsContainer = fixtureMarketsContainer;
        this.fixtureSecondTeamImage = fixtureSecondTeamImage;
        this.fixtureSecondTeamNameLabel = fixtureSecondTeamNameLabel;
        this.fixtureSecondTeamScoreLabel = fixtureSecondTeamScoreLabel;
        this.homeScoreboardSetsGamesPoints = homeScoreboardSetsGamesPoints;
        this.homeScoreboardSetsPoints = homeScoreboardSetsPoints;
        this.layoutNoMarketGrid = layoutNoMarketGrid;
        this.layoutThreeMarketGrid = layoutThreeMarketGrid;
        this.layoutTwoMarketGrid = layoutTwoMarketGrid;
        this.wbFixtureLabelHeader = wbFixtureLabelHeader;
    }

    /**
     * Every required id is checked. The order of the checks decides which id is reported when
     * several are missing.
     */
    @NonNull
    public static ViewSixPackFixtureBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // Each step assigns id before its lookup. On a break, id names exactly the lookup that
            // failed.
            id = R.id.away_scoreboard_sets_games_points;
            android.view.View awayScoreboardSetsGamesPoints = ViewLookup.findChildViewById(id, rootView);
            if (awayScoreboardSetsGamesPoints == null) {
                break missingId;
            }
            // The included view is wrapped at once by the sub-layout's own bind. Any exception
            // from that call propagates directly and ends this bind before later ids are checked.
            com.evlevo.sports.databinding.LayoutScoreboardSetsGamesPointsBinding binding_awayScoreboardSetsGamesPoints = com.evlevo.sports.databinding.LayoutScoreboardSetsGamesPointsBinding.bind(awayScoreboardSetsGamesPoints);

            id = R.id.away_scoreboard_sets_points;
            android.view.View awayScoreboardSetsPoints = ViewLookup.findChildViewById(id, rootView);
            if (awayScoreboardSetsPoints == null) {
                break missingId;
            }
            com.evlevo.sports.databinding.LayoutScoreboardSetsPointsBinding binding_awayScoreboardSetsPoints = com.evlevo.sports.databinding.LayoutScoreboardSetsPointsBinding.bind(awayScoreboardSetsPoints);

            id = R.id.compose_six_market_grid;
            // The cast is checked only at runtime. A view with this id of another type throws
            // ClassCastException rather than the missing-view error.
            androidx.compose.ui.platform.ComposeView composeSixMarketGrid = (androidx.compose.ui.platform.ComposeView) ViewLookup.findChildViewById(id, rootView);
            if (composeSixMarketGrid == null) {
                break missingId;
            }

            id = R.id.date_time_row_composable;
            androidx.compose.ui.platform.ComposeView dateTimeRowComposable = (androidx.compose.ui.platform.ComposeView) ViewLookup.findChildViewById(id, rootView);
            if (dateTimeRowComposable == null) {
                break missingId;
            }

            id = R.id.fixture_at_label;
            android.widget.TextView fixtureAtLabel = (android.widget.TextView) ViewLookup.findChildViewById(id, rootView);
            if (fixtureAtLabel == null) {
                break missingId;
            }

            // A guideline is looked up by id like any other child, so removing it from the layout
            // makes bind fail.
            id = R.id.fixture_away_team_name_guideline;
            androidx.constraintlayout.widget.Guideline fixtureAwayTeamNameGuideline = (androidx.constraintlayout.widget.Guideline) ViewLookup.findChildViewById(id, rootView);
            if (fixtureAwayTeamNameGuideline == null) {
                break missingId;
            }

            id = R.id.fixture_card_view;
            androidx.cardview.widget.CardView fixtureCardView = (androidx.cardview.widget.CardView) ViewLookup.findChildViewById(id, rootView);
            if (fixtureCardView == null) {
                break missingId;
            }

            id = R.id.fixture_details_root;
            android.widget.LinearLayout fixtureDetailsRoot = (android.widget.LinearLayout) ViewLookup.findChildViewById(id, rootView);
            if (fixtureDetailsRoot == null) {
                break missingId;
            }

            id = R.id.fixture_first_team_image;
            android.widget.ImageView fixtureFirstTeamImage = (android.widget.ImageView) ViewLookup.findChildViewById(id, rootView);
            if (fixtureFirstTeamImage == null) {
                break missingId;
            }

            id = R.id.fixture_first_team_name_label;
            android.widget.TextView fixtureFirstTeamNameLabel = (android.widget.TextView) ViewLookup.findChildViewById(id, rootView);
            if (fixtureFirstTeamNameLabel == null) {
                break missingId;
            }

            id = R.id.fixture_first_team_score_label;
            android.widget.TextView fixtureFirstTeamScoreLabel = (android.widget.TextView) ViewLookup.findChildViewById(id, rootView);
            if (fixtureFirstTeamScoreLabel == null) {
                break missingId;
            }

            // The header row is an included layout. It is found by its include id and then wrapped
            // below.
            id = R.id.fixture_headers_layout;
            android.view.View fixtureHeadersLayout = ViewLookup.findChildViewById(id, rootView);
            if (fixtureHeadersLayout == null) {
                break missingId;
            }
            com.evlevo.sports.databinding.RowSixPackEventHeadersBinding binding_fixtureHeadersLayout = com.evlevo.sports.databinding.RowSixPackEventHeadersBinding.bind(fixtureHeadersLayout);

            id = R.id.fixture_home_team_image_left_guideline;
            androidx.constraintlayout.widget.Guideline fixtureHomeTeamImageLeftGuideline = (androidx.constraintlayout.widget.Guideline) ViewLookup.findChildViewById(id, rootView);
            if (fixtureHomeTeamImageLeftGuideline == null) {
                break missingId;
            }

            id = R.id.fixture_home_team_image_right_guideline;
            androidx.constraintlayout.widget.Guideline fixtureHomeTeamImageRightGuideline = (androidx.constraintlayout.widget.Guideline) ViewLookup.findChildViewById(id, rootView);
            if (fixtureHomeTeamImageRightGuideline == null) {
                break missingId;
            }

            // There is no lookup here, and id is not changed. If the root is not a LinearLayout,
            // the cast throws ClassCastException here, after all earlier checks have passed.
            android.widget.LinearLayout fixtureInformationRoot = (android.widget.LinearLayout) rootView;

            // Lookups resume after the root step, and id moves on to the markets container.
            id = R.id.fixture_markets_container;
            android.widget.FrameLayout fixtureMarketsContainer = (android.widget.FrameLayout) ViewLookup.findChildViewById(id, rootView);
            if (fixtureMarketsContainer == null) {
                break missingId;
            }

            id = R.id.fixture_second_team_image;
            android.widget.ImageView fixtureSecondTeamImage = (android.widget.ImageView) ViewLookup.findChildViewById(id, rootView);
            if (fixtureSecondTeamImage == null) {
                break missingId;
            }

            id = R.id.fixture_second_team_name_label;
            android.widget.TextView fixtureSecondTeamNameLabel = (android.widget.TextView) ViewLookup.findChildViewById(id, rootView);
            if (fixtureSecondTeamNameLabel == null) {
                break missingId;
            }

            id = R.id.fixture_second_team_score_label;
            android.widget.TextView fixtureSecondTeamScoreLabel = (android.widget.TextView) ViewLookup.findChildViewById(id, rootView);
            if (fixtureSecondTeamScoreLabel == null) {
                break missingId;
            }

            // The home scoreboards are found and wrapped the same way as the away ones, and are
            // checked after every away and fixture view.
            id = R.id.home_scoreboard_sets_games_points;
            android.view.View homeScoreboardSetsGamesPoints = ViewLookup.findChildViewById(id, rootView);
            if (homeScoreboardSetsGamesPoints == null) {
                break missingId;
            }
            com.evlevo.sports.databinding.LayoutScoreboardSetsGamesPointsBinding binding_homeScoreboardSetsGamesPoints = com.evlevo.sports.databinding.LayoutScoreboardSetsGamesPointsBinding.bind(homeScoreboardSetsGamesPoints);

            id = R.id.home_scoreboard_sets_points;
            android.view.View homeScoreboardSetsPoints = ViewLookup.findChildViewById(id, rootView);
            if (homeScoreboardSetsPoints == null) {
                break missingId;
            }
            com.evlevo.sports.databinding.LayoutScoreboardSetsPointsBinding binding_homeScoreboardSetsPoints = com.evlevo.sports.databinding.LayoutScoreboardSetsPointsBinding.bind(homeScoreboardSetsPoints);

            // All three market grid layouts are looked up unconditionally. A layout variant
            // lacking any one of them fails to bind.
            id = R.id.layout_no_market_grid;
            android.view.View layoutNoMarketGrid = ViewLookup.findChildViewById(id, rootView);
            if (layoutNoMarketGrid == null) {
                break missingId;
            }
            com.evlevo.sports.databinding.LayoutNoMarketGridBinding binding_layoutNoMarketGrid = com.evlevo.sports.databinding.LayoutNoMarketGridBinding.bind(layoutNoMarketGrid);

            id = R.id.layout_three_market_grid;
            android.view.View layoutThreeMarketGrid = ViewLookup.findChildViewById(id, rootView);
            if (layoutThreeMarketGrid == null) {
                break missingId;
            }
            com.evlevo.sports.databinding.LayoutThreeMarketGridBinding binding_layoutThreeMarketGrid = com.evlevo.sports.databinding.LayoutThreeMarketGridBinding.bind(layoutThreeMarketGrid);

            id = R.id.layout_two_market_grid;
            android.view.View layoutTwoMarketGrid = ViewLookup.findChildViewById(id, rootView);
            if (layoutTwoMarketGrid == null) {
                break missingId;
            }
            com.evlevo.sports.databinding.LayoutTwoMarketGridBinding binding_layoutTwoMarketGrid = com.evlevo.sports.databinding.LayoutTwoMarketGridBinding.bind(layoutTwoMarketGrid);

            // This is the last check. A layout missing only this header gets through every earlier
            // step and then reports this id.
            id = R.id.wb_fixture_label_header;
            android.view.View wbFixtureLabelHeader = ViewLookup.findChildViewById(id, rootView);
            if (wbFixtureLabelHeader == null) {
                break missingId;
            }
            com.evlevo.sports.databinding.ViewWbFixtureDetailsLabelHeaderBinding binding_wbFixtureLabelHeader = com.evlevo.sports.databinding.ViewWbFixtureDetailsLabelHeaderBinding.bind(wbFixtureLabelHeader);

            // Reached only when every lookup succeeded. The root is cast to LinearLayout again and
            // passed as rootView, and it is also passed as fixtureInformationRoot, so both fields
            // hold one object.
            return new ViewSixPackFixtureBinding((android.widget.LinearLayout) rootView, binding_awayScoreboardSetsGamesPoints, binding_awayScoreboardSetsPoints, composeSixMarketGrid, dateTimeRowComposable, fixtureAtLabel, fixtureAwayTeamNameGuideline, fixtureCardView, fixtureDetailsRoot, fixtureFirstTeamImage, fixtureFirstTeamNameLabel, fixtureFirstTeamScoreLabel, binding_fixtureHeadersLayout, fixtureHomeTeamImageLeftGuideline, fixtureHomeTeamImageRightGuideline, fixtureInformationRoot, fixtureMarketsContainer, fixtureSecondTeamImage, fixtureSecondTeamNameLabel, fixtureSecondTeamScoreLabel, binding_homeScoreboardSetsGamesPoints, binding_homeScoreboardSetsPoints, binding_layoutNoMarketGrid, binding_layoutThreeMarketGrid, binding_layoutTwoMarketGrid, binding_wbFixtureLabelHeader);
        }
        // If fixture_at_label and wb_fixture_label_header are both absent, the break at
        // fixture_at_label comes first. Only that resource name then reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
