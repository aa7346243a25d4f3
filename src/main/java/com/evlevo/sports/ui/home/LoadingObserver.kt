package com.evlevo.sports.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A function that collects the loading state of the viewModel and toggles the skeleton and content visibility.
 */
class LoadingObserver(private val viewModel: SportsHomeViewModel, private val fragment: SportsHomeFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops a pending update when a newer loading value arrives, so the last
        // value decides what is visible.
        viewModel.loading.collectLatest(SkeletonVisibilityUpdater(fragment))
    }
}
