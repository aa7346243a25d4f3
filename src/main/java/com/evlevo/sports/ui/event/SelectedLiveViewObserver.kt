/*
 * Collects the view model's selected live view option flow, passing each emission to a
 * SelectedLiveViewCollector bound to the same fragment.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.ui.event.EventFragmentViewModel
import kotlinx.coroutines.CoroutineScope

internal class SelectedLiveViewObserver(
    private val viewModel: EventFragmentViewModel,
    private val fragment: EventFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.selectedLiveViewOption.collect(SelectedLiveViewCollector(fragment))
    }
}
