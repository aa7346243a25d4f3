/*
 * Collects the view model's loading flow into an EventLoadingCollector, which toggles the
 * fragment's skeleton, markets list and title loading state.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.ui.event.EventFragmentViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadingObserver(
    private val viewModel: EventFragmentViewModel,
    private val fragment: EventFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loading.collect(EventLoadingCollector(fragment))
    }
}
