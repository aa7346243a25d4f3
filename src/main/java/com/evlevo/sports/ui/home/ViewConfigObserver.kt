package com.evlevo.sports.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A function that collects the view configuration of the viewModel.
 */
class ViewConfigObserver(
    private val viewModel: SportsHomeViewModel,
    private val fragment: SportsHomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new configuration cancels filtering of the previous one while it is still suspended.
        viewModel.viewConfig.collectLatest(ViewConfigFilter(fragment))
    }
}
