/*
 * Collects the view model's tabbed market groups flow into a MarketTabsCollector, which builds and
 * refreshes the event screen for each tab set.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.ui.event.EventFragmentViewModel
import kotlinx.coroutines.CoroutineScope

internal class TabbedMarketGroupsObserver(
    private val viewModel: EventFragmentViewModel,
    private val fragment: EventFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.tabbedMarketGroups.collect(MarketTabsCollector(viewModel, fragment))
    }
}
