package com.evlevo.sports.mapper

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.base.DoubleInputMapper
import com.evlevo.sports.enums.ConfigTabTypes
import com.evlevo.sports.model.event.EventTab
import com.evlevo.sports.model.event.MarketTabs
import com.evlevo.sports.util.FeatureManager
import sport.config.MarketTab
import sport.config.SportConfiguration

/**
 * Mapper to get tabs from supplied config and fixture
 */
class MarketTabMapper(
    val marketGrouper: MarketGrouper,
    val featureManager: FeatureManager,
) : DoubleInputMapper<DomainFixture, SportConfiguration?, MarketTabs> {

    /**
     * With no config, every market the grouper returns goes into one "Main" tab, and none of the
     * tab filtering below is applied.
     */
    override fun map(fixture: DomainFixture, config: SportConfiguration?): MarketTabs {
        /**
         * Map the supplied event tabs with the specific market grouping to create a list
         */
        if (config == null) {
            // A null group id list is passed here, unlike the per-tab calls below that pass each
            // tab's ids.
            val markets = marketGrouper.map(fixture, config, null)
            val defaultTab = EventTab(
                name = DEFAULT_EVENT_NAME,
                tabType = DEFAULT_TAB_TYPE,
                marketGroups = markets
            )

            return MarketTabs(tabs = listOf(defaultTab))
        }

        val eventTabs = mutableListOf<EventTab>()
        // Tabs are built in config order, so the order of the resulting tabs follows the
        // configuration.
        config.tabs.filterMarketTabs(fixture.hasSgp).forEach { tab ->
            // Get the specific market list for this tab
            val tabbedMarkets = marketGrouper.map(fixture, config, tab.marketGroupIds)

            // Make sure we don't add an empty market tab
            if (tabbedMarkets.isNotEmpty() || tab.tabType == ConfigTabTypes.SGP.tabType) {
                // A tab of SGP type is kept even when it has no grouped markets; any other tab
                // with an empty market list is dropped.
                eventTabs += EventTab(
                    name = tab.name,
                    tabType = tab.tabType,
                    marketGroups = tabbedMarkets
                )
            }
        }

        // Check if there are any other markets not group in any of the tabs
        val remainingMarketGroups = eventTabs.flatMap { it.marketGroups }
        // Groups already placed in a configured tab are removed by equality, so each group shows
        // up once; the rest go into a trailing "Other Markets" tab.
        val excludedMarketGroups =
            marketGrouper.mapOtherMarkets(fixture, config)
                .filterNot { remainingMarketGroups.contains(it) }

        // The catch-all tab is added only when at least one group is left over, and it always
        // comes after the configured tabs.
        if (excludedMarketGroups.isNotEmpty()) {
            eventTabs += EventTab(
                name = OTHER_EVENT_MARKETS,
                tabType = DEFAULT_TAB_TYPE,
                marketGroups = excludedMarketGroups
            )
        }

        // The shared tab filter runs first and the feature flags are applied last, so a flag can
        // still hide a tab built above.
        val finalisedTabs = ConfigTabTypes.filterTabs(ArrayList(eventTabs))

        return MarketTabs(tabs = featureManager.filterEventTabs(finalisedTabs))
    }

    companion object {
        const val DEFAULT_EVENT_NAME = "Main"
        const val OTHER_EVENT_MARKETS = "Other Markets"
        const val DEFAULT_TAB_TYPE = "market"

        /**
         * Filter out SGP tabs if sgp is not available
         */
        private fun List<MarketTab>.filterMarketTabs(hasSGP: Boolean) =
            if (hasSGP.not()) filterNot { it.tabType == "sgp" } else this
    }
}
