/*
 * Collects the view model's deep-link fixture existence flow, passing each value to an
 * EventErrorVisibilityCollector that toggles the fragment's error layout.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.ui.event.EventFragmentViewModel
import kotlinx.coroutines.CoroutineScope

internal class DeepLinkFixtureObserver(
    private val viewModel: EventFragmentViewModel,
    private val fragment: EventFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.deepLinkFixtureExists.collect(EventErrorVisibilityCollector(fragment))
    }
}
