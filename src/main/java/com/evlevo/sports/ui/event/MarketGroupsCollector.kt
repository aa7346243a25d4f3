/*
 * Forwards each non-null list of market groups to the fragment's updateMarketGroups; a null
 * emission is dropped, leaving the current groups on screen.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.model.event.MarketGroup
import kotlinx.coroutines.flow.FlowCollector

internal class MarketGroupsCollector(
    private val fragment: EventFragment,
) : FlowCollector<List<MarketGroup>?> {
    override suspend fun emit(marketGroups: List<MarketGroup>?) {
        val gottenMarketGroups = marketGroups ?: return
        fragment.updateMarketGroups(gottenMarketGroups)
    }
}
