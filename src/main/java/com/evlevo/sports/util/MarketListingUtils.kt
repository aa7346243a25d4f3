/*
 * Turns a fixture's markets and selections into what the sports UI shows: formatted number
 * strings, (market, selection) pairs, bundles keyed by bundle type, and bindings onto
 * MarketSelectionView slots. getAvailableSelections produces pairs in the shape the other methods
 * take. Each grid mapper first puts every view it is given in the closed state, then calls setup
 * only on views that have a matching market type and classifier. Selected state always comes from
 * looking up the selection's id in selectedMarketIds. The object holds no mutable state.
 */
package com.evlevo.sports.util

import android.annotation.SuppressLint
import android.content.res.Resources
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.enums.Classifier
import com.evlevo.models.enums.MarketListingType
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.models.enums.RawMarketType
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.sports.R
import com.evlevo.sports.enums.MarketBundleType
import com.evlevo.sports.model.market.MarketBundle
import com.evlevo.sports.views.fixture.MarketSelectionView

object MarketListingUtils {

    /**
     * Read-only groupings of listing types by layout role; the groups overlap, so TeamPointsTable,
     * for example, sits in this list, in expandableMarkets and in teamPointsLayout at once.
     */
    val tabbedMarkets = listOf(
        MarketListingType.GameLine,
        MarketListingType.PointsSpread,
        MarketListingType.PointsTotal,
        MarketListingType.TeamPointsTable,
        MarketListingType.TotalAmount,
        MarketListingType.TotalYards,
        MarketListingType.TotalPoints,
        MarketListingType.TeamPointsSpread
    )

    val expandableMarkets = listOf(
        MarketListingType.DoubleResult,
        MarketListingType.TeamPointsTable,
        MarketListingType.TotalAmount,
        MarketListingType.TotalYards,
        MarketListingType.TotalPoints,
        MarketListingType.TeamPointsSpread,
        MarketListingType.MarginOfVictory,
        MarketListingType.Scorers,
        MarketListingType.MultiScorers,
        MarketListingType.Fallback
    )

    val scorersSelectionLayout = listOf(
        MarketListingType.Scorers,
        MarketListingType.MultiScorers
    )

    val teamPointsLayout = listOf(
        MarketListingType.TeamPointsTable,
        MarketListingType.MarginOfVictory
    )

    val playerTotalsLayout = listOf(
        MarketListingType.PointsTotal,
        MarketListingType.TotalAmount,
        MarketListingType.TotalPoints,
        MarketListingType.TotalYards
    )

    val singleOddsSelectionLayout = listOf(
        MarketListingType.HomeAway,
        MarketListingType.PointsSpread,
        MarketListingType.HomeDrawAway,
        MarketListingType.DoubleResult,
        MarketListingType.LastScoringPlay
    )

    const val ITEMS_IN_LIST_TO_SHOW_EXPAND_FOR = 10

    const val ITEM_COUNT_COLLAPSED = 6

    fun Number.toSignedNumberString(): String {
        return when {
            (this.toDouble() > 0.0) -> {
                "+$this"
            }
            else -> "$this"
        }
    }

    /**
     * Whole values lose their decimal first, so 12.0f with PointsTotal or TotalPoints fills
     * x_points with "12", and TotalYards fills x_yards. TotalAmount returns the bare "12", while
     * Scorers, MultiScorers and every other type return an empty string.
     */
    fun Float.asPlayerPointsTotal(marketListingType: MarketListingType, resources: Resources): String {
        var result: String = floatOrInt(this).toString()
        when (marketListingType) {
            MarketListingType.Scorers -> result = ""
            MarketListingType.TotalAmount -> { }
            MarketListingType.PointsTotal, MarketListingType.TotalPoints -> result = resources.getString(R.string.x_points, result)
            MarketListingType.TotalYards -> result = resources.getString(R.string.x_yards, result)
            MarketListingType.MultiScorers -> result = ""
            else -> result = ""
        }
        return result
    }

    /**
     * The sign picks the resource. Values above zero use x_points_positive, while zero and
     * negatives use x_points with the number as printed, so 7.0f passes "7" to x_points_positive
     * and -3.5f passes "-3.5" to x_points.
     */
    fun Float.asPointSpreadTotal(resources: Resources): String {
        val absNumber = floatOrInt(this)
        if (this > 0f) {
            return resources.getString(R.string.x_points_positive, absNumber.toString())
        }
        return resources.getString(R.string.x_points, absNumber.toString())
    }

    // Whole numbers come back as Int so they print without a decimal part
    fun floatOrInt(floatToCheck: Float): Number {
        // Float % Double is computed in Double. A zero remainder means there is no fractional
        // part, so 4.0f becomes Int 4 while 4.25f stays a Float.
        return if (floatToCheck % 1.0 == 0.0) {
            floatToCheck.toInt()
        } else floatToCheck
    }

    /**
     * Flattens the markets into pairs, keeping their order, and skips every selection of a CLOSED
     * market. It then drops pairs whose American odds string is exactly "0". Empty input gives an
     * empty list.
     */
    fun getAvailableSelections(markets: List<Market>): List<Pair<Market, Selection>> {
        return markets.flatMap { m ->
            if (m.status == RawMarketStatus.CLOSED) {
                emptyList()
            } else {
                m.selections.map { m to it }
            }
        }.filter { (_, s) -> s.odds.american != "0" }
    }

    /**
     * Returns the bundle of the first pair with the given type, or null when no pair matches;
     * later pairs with the same type are ignored.
     */
    fun getBundleByType(bundles: List<Pair<MarketBundleType, MarketBundle?>>, type: MarketBundleType): MarketBundle? {
        return bundles.firstOrNull { it.first == type }?.second
    }

    /**
     * Scans the fixtures in order and returns the index of the first one whose markets hold a
     * selection with this id. For each fixture it gathers the selections of all its markets before
     * comparing.
     */
    fun indexForSelection(fixtures: List<DomainFixture>, selectionId: String): Int {
        fixtures.forEachIndexed { index, fixture ->
            val selections = mutableListOf<Selection>()
            fixture.markets.forEach { market -> selections.addAll(market.selections) }
            selections.forEach { selection ->
                if (selection.id == selectionId) {
                    return index
                }
            }
        }
        // Int.MIN_VALUE marks "not found", so callers must check for it before using the result as
        // an index.
        return Int.MIN_VALUE
    }

    /**
     * Adds one entry for each recognised (type, classifier) pair, in selection order.
     * allowedMarketTypes holds exactly the four types the when handles, so every added entry
     * carries a non-null bundle, and pairs of any other type add nothing. A repeated classifier
     * produces a repeated entry, and getBundleByType then returns the first one.
     */
    fun extractMarketBundles(
        fixture: DomainFixture,
        selections: List<Pair<Market, Selection>>,
        selectedMarketIds: List<String>,
        oddSelectionChangedCallback: OnOddSelectionChangedCallback?
    ): List<Pair<MarketBundleType, MarketBundle?>> {
        val allowedMarketTypes = listOf(RawMarketType.PS, RawMarketType.ML2W, RawMarketType.ML3W, RawMarketType.TOTAL)
        val list = mutableListOf<Pair<MarketBundleType, MarketBundle?>>()
        selections.forEach { selection ->
            val bundle = if (allowedMarketTypes.contains(selection.first.type)) {
                MarketBundle(fixture, selection.first, selection.second, selectedMarketIds.contains(selection.second.id), oddSelectionChangedCallback)
            } else {
                null
            }
            when (selection.first.type) {
                RawMarketType.ML2W -> {
                    if (selection.second.classifier == Classifier.HOME) {
                        list.add(MarketBundleType.MONEY_HOME to bundle)
                    }
                    if (selection.second.classifier == Classifier.AWAY) {
                        list.add(MarketBundleType.MONEY_AWAY to bundle)
                    }
                }
                RawMarketType.ML3W -> {
                    // A three-way moneyline accepts only HOME, AWAY and TIE. Any other classifier
                    // throws IllegalStateException and aborts the whole extraction, whereas the
                    // two-way, spread and total branches simply skip unknown classifiers.
                    when (selection.second.classifier) {
                        Classifier.HOME -> list.add(MarketBundleType.MONEY_HOME to bundle)
                        Classifier.AWAY -> list.add(MarketBundleType.MONEY_AWAY to bundle)
                        Classifier.TIE -> list.add(MarketBundleType.DRAW to bundle)
                        else -> throw IllegalStateException("unsupported")
                    }
                }
                RawMarketType.PS -> {
                    if (selection.second.classifier == Classifier.HOME) {
                        list.add(MarketBundleType.SPREAD_HOME to bundle)
                    }
                    if (selection.second.classifier == Classifier.AWAY) {
                        list.add(MarketBundleType.SPREAD_AWAY to bundle)
                    }
                }
                RawMarketType.TOTAL -> {
                    if (selection.second.classifier == Classifier.OVER) {
                        list.add(MarketBundleType.TOTAL_OVER to bundle)
                    }
                    if (selection.second.classifier == Classifier.UNDER) {
                        list.add(MarketBundleType.TOTAL_UNDER to bundle)
                    }
                }
                else -> { }
            }
        }
        return list
    }

    @SuppressLint("setTextI18n")
    fun mapSelectionsToTripleOddsGrid(
        fixture: DomainFixture,
        selections: List<Pair<Market, Selection>>,
        selectedMarketIds: List<String>,
        oddSelectionChangedCallback: OnOddSelectionChangedCallback?,
        leftSelectionView: MarketSelectionView,
        middleSelectionView: MarketSelectionView,
        rightSelectionView: MarketSelectionView
    ) {
        // Closing all three slots first means a slot with no matching selection is left in the
        // closed state.
        leftSelectionView.setClosedState()
        middleSelectionView.setClosedState()
        rightSelectionView.setClosedState()

        // Only the first matching pair per classifier is used: HOME fills the left slot, TIE the
        // middle and AWAY the right.
        selections.firstOrNull { it.first.type == RawMarketType.ML3W && it.second.classifier == Classifier.HOME }?.let {
            leftSelectionView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
        selections.firstOrNull { it.first.type == RawMarketType.ML3W && it.second.classifier == Classifier.AWAY }?.let {
            rightSelectionView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
        selections.firstOrNull { it.first.type == RawMarketType.ML3W && it.second.classifier == Classifier.TIE }?.let {
            middleSelectionView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
    }

    @SuppressLint("setTextI18n")
    fun mapSelectionsToTwoOddsGrid(
        fixture: DomainFixture,
        teamJuncture: TeamJunctures,
        selections: List<Pair<Market, Selection>>,
        selectedMarketIds: List<String>,
        oddSelectionChangedCallback: OnOddSelectionChangedCallback?,
        topSelectionView: MarketSelectionView,
        bottomSelectionView: MarketSelectionView
    ) {
        // The juncture decides slot order. With isAt true the away selection goes on top and home
        // at the bottom; otherwise home is on top.
        val isAt = teamJuncture.isAt
        topSelectionView.setClosedState()
        bottomSelectionView.setClosedState()
        // Unlike the other mappers, this one visits every pair, so a repeated HOME or AWAY
        // selection calls setup on the same view again, in list order. Classifiers other than HOME
        // and AWAY are ignored.
        selections.forEach {
            if (it.first.type == RawMarketType.ML2W) {
                (when (it.second.classifier) {
                    Classifier.HOME -> {
                        if (isAt) {
                            bottomSelectionView
                        } else {
                            topSelectionView
                        }
                    }
                    Classifier.AWAY -> {
                        if (isAt) {
                            topSelectionView
                        } else {
                            bottomSelectionView
                        }
                    }
                    else -> null
                })?.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
            }
        }
    }

    /**
     * Binds up to six slots, each from the first matching pair: home and away spread from PS, home
     * and away moneyline from ML2W, and over and under from TOTAL. Three-way moneylines are not
     * mapped here.
     */
    @SuppressLint("setTextI18n")
    fun mapSelectionsToSixPack(
        fixture: DomainFixture,
        selections: List<Pair<Market, Selection>>,
        selectedMarketIds: List<String>,
        oddSelectionChangedCallback: OnOddSelectionChangedCallback?,
        homeSpreadView: MarketSelectionView,
        homeMoneylineView: MarketSelectionView,
        awaySpreadView: MarketSelectionView,
        awayMoneylineView: MarketSelectionView,
        totalOverView: MarketSelectionView,
        totalUnderView: MarketSelectionView
    ) {
        // All six views are reset before binding, so markets absent from selections leave their
        // slots closed.
        homeSpreadView.setClosedState()
        awaySpreadView.setClosedState()
        homeMoneylineView.setClosedState()
        awayMoneylineView.setClosedState()
        totalOverView.setClosedState()
        totalUnderView.setClosedState()

        selections.firstOrNull { it.first.type == RawMarketType.PS && it.second.classifier == Classifier.HOME }?.let {
            homeSpreadView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
        selections.firstOrNull { it.first.type == RawMarketType.PS && it.second.classifier == Classifier.AWAY }?.let {
            awaySpreadView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
        selections.firstOrNull { it.first.type == RawMarketType.ML2W && it.second.classifier == Classifier.HOME }?.let {
            homeMoneylineView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
        selections.firstOrNull { it.first.type == RawMarketType.ML2W && it.second.classifier == Classifier.AWAY }?.let {
            awayMoneylineView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
        selections.firstOrNull { it.first.type == RawMarketType.TOTAL && it.second.classifier == Classifier.OVER }?.let {
            totalOverView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
        selections.firstOrNull { it.first.type == RawMarketType.TOTAL && it.second.classifier == Classifier.UNDER }?.let {
            totalUnderView.setup(fixture, it.first, it.second, selectedMarketIds.contains(it.second.id), oddSelectionChangedCallback)
        }
    }
}
