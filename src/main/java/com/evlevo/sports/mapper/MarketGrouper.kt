/*
 * Sorts a fixture's markets into tabs (MarketGroup) for display, each of which may hold sub tabs.
 * Without a sport configuration, map buckets markets by groupId. With one, it looks up the
 * requested grouping ids in order and builds tabs for each grouping. A grouping whose template
 * maps to Fallback becomes one tab per groupId for each listed market type. Otherwise a single
 * display group is split into specifier sub tabs through mapSubTabs, and several display groups
 * give one sub tab each. Two public helpers pick a grid template for a fixture and collect open
 * markets that no grouping covers.
 */
package com.evlevo.sports.mapper

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.enums.MarketListingType
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.sports.base.TripleInputMapper
import com.evlevo.sports.model.event.MarketGroup
import com.evlevo.sports.model.event.SubTab
import com.evlevo.sports.util.MarketListingUtils
import sport.config.MarketGrouping
import sport.config.SportConfiguration

/**
 * Holds no state of its own beyond the two injected mappers, so each call works only from its
 * arguments.
 */
class MarketGrouper(
    private val templateIdMapper: TemplateIdMapper,
    private val specifierTabNameMapper: SpecifierTabNameMapper
) : TripleInputMapper<DomainFixture, SportConfiguration?, List<String>?, List<MarketGroup>> {

    /**
     * inputOne is the fixture, inputTwo the sport configuration and inputThree the ordered
     * grouping ids; the result follows the order of inputThree.
     */
    override fun map(
        inputOne: DomainFixture,
        inputTwo: SportConfiguration?,
        inputThree: List<String>?,
    ): List<MarketGroup> {
        // This early return skips the closing filter at the end, so closed markets and all-closed
        // buckets still become tabs here; a tab is named after its first market's description, or
        // an empty name.
        if (inputTwo == null) {
            return inputOne.markets.groupBy { it.groupId }.values.map { markets ->
                MarketGroup(
                    name = markets[0].description ?: "",
                    template = templateIdMapper.map(""),
                    allMarkets = markets,
                    subTabs = emptyList()
                )
            }
        }
        val groupings: MutableList<MarketGrouping> = mutableListOf()
        // A null or empty id list yields no tabs at all. Ids with no matching grouping are
        // skipped, and a repeated id adds its grouping again, so ids [a, x, a] give the tabs of a
        // twice.
        if (!inputThree.isNullOrEmpty()) {
            for (id in inputThree) {
                inputTwo.marketGroupings.find { grouping ->
                    grouping.id == id
                }?.let { matched ->
                    groupings.add(matched)
                }
            }
        }

        val preMatchTabsToAdd: MutableList<MarketGroup> = mutableListOf()
        // A grouping that has both displayGroup and displayGroups contributes tabs from each,
        // single group first.
        groupings.forEach { marketGrouping ->
            marketGrouping.displayGroup?.let {
                val tabListingType = templateIdMapper.map(marketGrouping.templateId)
                when (tabListingType) {
                    // The negated set test is simply a check that the template is not Fallback.
                    !in setOf(MarketListingType.Fallback) -> {
                        preMatchTabsToAdd.add(getMarketGroupForDisplayGroup(marketGrouping, inputOne))
                    }
                    else -> {
                        // For Fallback, the grouping gives one tab per groupId for each type
                        // instead of one combined tab.
                        preMatchTabsToAdd.addAll(mapFallbackMarketGroupsGroupedByMarketId(inputOne, it.marketTypeIds))
                    }
                }
            }
            marketGrouping.displayGroups?.let {
                val tabListingType = templateIdMapper.map(marketGrouping.templateId)
                when (tabListingType) {
                    !in setOf(MarketListingType.Fallback) -> {
                        val tab = getMarketGroupForDisplayGroups(marketGrouping, inputOne)
                        preMatchTabsToAdd.addAll(listOf(tab))
                    }

                    else -> {
                        // Type ids are concatenated across display groups with duplicates kept, so
                        // a type listed twice yields its fallback tabs twice.
                        val types =
                            it.fold(emptyList<String>()) { acc, displayGroup -> acc.plus(displayGroup.marketTypeIds) }
                        preMatchTabsToAdd.addAll(
                            mapFallbackMarketGroupsGroupedByMarketId(
                                inputOne,
                                types
                            )
                        )
                    }
                }
            }
        }
        // Keep only tabs that still have at least one market that is not closed
        return preMatchTabsToAdd.filter { tab ->
            tab.allMarkets.any { market -> market.status != RawMarketStatus.CLOSED }
        }
    }

    private fun getMarketGroupForDisplayGroup(
        marketGrouping: MarketGrouping,
        domainFixture: DomainFixture
    ): MarketGroup {
        // Markets are appended in marketTypeIds order, not fixture order, and a type id listed
        // twice adds its markets twice.
        val markets = mutableListOf<Market>()
        marketGrouping.displayGroup?.marketTypeIds?.forEach { marketTypeId ->
            val marketsToAdd = domainFixture.markets.filter { it.typeId == marketTypeId }
            if (marketsToAdd.isNotEmpty()) {
                markets.addAll(marketsToAdd)
            }
        }
        // Missing metadata or specifiers leave the list empty, so mapSubTabs can produce only a
        // Full Game sub tab.
        val specifiers: List<String> =
            marketGrouping.displayGroup?.metadata?.specifiers ?: emptyList()

        return MarketGroup(
            name = marketGrouping.name,
            template = templateIdMapper.map(marketGrouping.templateId),
            allMarkets = markets,
            subTabs = mapSubTabs(markets, specifiers)
        )
    }

    private fun getMarketGroupForDisplayGroups(
        marketGrouping: MarketGrouping,
        domainFixture: DomainFixture
    ): MarketGroup {
        val tabSubgroups = mutableListOf<SubTab>()
        val markets = mutableListOf<Market>()

        // allMarkets gathers every matching market even when its display group gets no sub tab, so
        // a tab can hold markets that no sub tab lists.
        marketGrouping.displayGroups?.forEach { displayGroup ->
            val marketsToAdd = mutableListOf<Market>()
            displayGroup.marketTypeIds.forEach { marketTypeId ->
                markets.addAll(domainFixture.markets.filter { it.typeId == marketTypeId })
                marketsToAdd.addAll(domainFixture.markets.filter { it.typeId == marketTypeId })
            }
            val selections = MarketListingUtils.getAvailableSelections(marketsToAdd)
            // A display group becomes a sub tab only if MarketListingUtils reports available
            // selections for its markets.
            if (selections.isNotEmpty()) {
                tabSubgroups.add(SubTab(displayGroup.name, marketsToAdd.map { that -> that.marketId }))
            }
        }
        return MarketGroup(
            name = marketGrouping.name,
            template = templateIdMapper.map(marketGrouping.templateId),
            allMarkets = markets,
            subTabs = tabSubgroups
        )
    }

    private fun mapFallbackMarketGroupsGroupedByMarketId(
        domainFixture: DomainFixture,
        marketTypeIds: List<String>
    ): List<MarketGroup> {
        // Example: for types [T1, T2] where T1 markets fall in groups g1, g1, g2 and T2 has none,
        // the result is two tabs, g1 with two markets and g2 with one. Their template is set to
        // Fallback directly, without the mapper.
        return marketTypeIds.map { typeId ->
            domainFixture.markets.filter { it.typeId == typeId }.groupBy { it.groupId }.values.map { markets ->
                if (markets.isEmpty()) {
                    null
                } else {
                    MarketGroup(
                        name = markets.first().description ?: "",
                        template = MarketListingType.Fallback,
                        allMarkets = markets,
                        subTabs = mutableListOf()
                    )
                }

            }.filter { it != null }
        }.flatten().filterNotNull()
    }

    private fun mapSubTabs(markets: List<Market>, specifiers: List<String>): List<SubTab> {
        val subTabs = mutableListOf<SubTab>()

        // A market counts as full game when it carries none of the listed specifier names; markets
        // with null specifiers qualify, and with an empty specifier list every market does.
        val fullGameMarkets = markets.filter { m ->
            val specs = m.specifiers.orEmpty()
            specs.none { it.name in specifiers }
        }
        // Unlike the specifier sub tabs, Full Game is added without checking available selections.
        if (fullGameMarkets.isNotEmpty()) {
            subTabs.add(
                SubTab("Full Game", fullGameMarkets.map { it.marketId })
            )
        }
        specifiers.forEach { specifier ->
            val marketsWithSpecifier = markets.filter { market ->
                market.specifiers.orEmpty().any { it.name == specifier }
            }
            if (marketsWithSpecifier.isNotEmpty()) {
                // first cannot fail here because marketsWithSpecifier holds only markets carrying
                // that name; each distinct value, in ascending order, becomes a candidate sub tab.
                marketsWithSpecifier.map { market ->
                    market.specifiers?.first { it.name == specifier }?.value
                }.distinct().sortedBy { it }.forEach { value ->
                    if (value != null) {
                        // A market carrying several listed specifiers appears in a sub tab for
                        // each of them, and also in one for every value it carries under the same
                        // name.
                        val marketsFilter = marketsWithSpecifier.filter { market ->
                            market.specifiers.orEmpty().any { it.name == specifier && it.value == value }
                        }
                        val selections =
                            MarketListingUtils.getAvailableSelections(marketsFilter)
                        if (selections.isNotEmpty()){
                            val specifierTabName =
                                specifierTabNameMapper.map(specifier, value)
                            subTabs.add(
                                SubTab(specifierTabName, marketsFilter.map { it.marketId })
                            )
                        }
                    }
                }
            }
        }
        return subTabs
    }

     // Uses the template of the last grouping that contains the type of the first open market
     fun getGridTemplateIdForFixture(
         fixture: DomainFixture,
         config: SportConfiguration
     ): MarketListingType {
         val tabs = config.marketGroupings
         // This stays empty when no market is open or no grouping lists the first open type, and
         // the empty id then goes to the mapper as is.
         var templateId: String = ""
         val firstMarketType = fixture.markets.firstOrNull {
             it.status != RawMarketStatus.CLOSED
         }?.typeId

         firstMarketType?.let { marketTypeId ->
             tabs.forEach { tab ->
                 if (tab.displayGroup?.marketTypeIds?.contains(marketTypeId) == true) {
                     // Within one grouping, a match in displayGroup takes precedence over
                     // displayGroups.
                     templateId = tab.templateId
                 } else {
                     tab.displayGroups?.firstOrNull {  dg ->
                         dg.marketTypeIds.contains(marketTypeId)
                     }?.let {
                         templateId = tab.templateId
                     }
                 }
             }
         }
        return templateIdMapper.map(templateId)
    }

    // Groups the fixture's open markets whose type is not covered by any configured grouping
    fun mapOtherMarkets(
        domainFixture: DomainFixture,
        config: SportConfiguration
    ): List<MarketGroup> {
        val allMappedMarkets = mutableListOf<String>()

        // Type ids from displayGroups and from displayGroup are merged into one coverage list;
        // duplicates do no harm because it is only queried with contains.
        val groupedByDisplayGroupIds = buildList {
            addAll(config.marketGroupings.fold(emptyList<String>()) { acc, that ->
                val list: MutableList<String> = mutableListOf()
                that.displayGroups?.forEach {
                    list.addAll(it.marketTypeIds)
                }
                acc.plus(list)
            })
        }
        allMappedMarkets.addAll(groupedByDisplayGroupIds)

        val groupedByDisplayGroupId = buildList {
            addAll(config.marketGroupings.fold(emptyList<String>()) { acc, that ->
                acc.plus(that.displayGroup?.marketTypeIds ?: emptyList())
            })
        }
        allMappedMarkets.addAll(groupedByDisplayGroupId)

        val otherMarkets = buildList<List<Market>> {
            val processedMarkets = domainFixture.markets
            processedMarkets
                .groupBy { m -> m.groupId }
                .values.forEach { list ->
                    add(list)
                }
        }.filter {
            // Coverage is judged by the first market's type in each groupId bucket only, and a
            // bucket with any open market is kept whole, closed markets included. Buckets from
            // groupBy are never empty, so first is always available.
            !allMappedMarkets.contains(it.first().typeId) && it.any { market ->
                market.status != RawMarketStatus.CLOSED
            }
        }.map { list ->
            MarketGroup(
                name = list.first().description ?: "",
                template = templateIdMapper.map(""),
                allMarkets = list,
                subTabs = emptyList()
            )
        }

        return otherMarkets
    }
}
