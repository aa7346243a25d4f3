package com.evlevo.sports.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A function that collects the current secondary tab of the viewModel.
 */
class SecondaryTabObserver(
    private val viewModel: SportsHomeViewModel,
    private val fragment: SportsHomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest keeps only the newest tab, so a slow update for an older tab is cancelled.
        viewModel.currentSecondaryTab.collectLatest(SportSubtitleUpdater(fragment))
    }
}
