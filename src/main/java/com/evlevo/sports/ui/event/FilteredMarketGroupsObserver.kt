/*
 * Collects the view model's filtered market groups flow, passing each list to a
 * MarketGroupsCollector that updates the fragment's market groups.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.ui.event.EventFragmentViewModel
import kotlinx.coroutines.CoroutineScope

internal class FilteredMarketGroupsObserver(
    private val viewModel: EventFragmentViewModel,
    private val fragment: EventFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.filteredMarketGroups.collect(MarketGroupsCollector(fragment))
    }
}
