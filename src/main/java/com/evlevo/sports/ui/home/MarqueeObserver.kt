/*
 * Pipes marqueeItem values from the view model into a collector bound to the fragment.
 */
package com.evlevo.sports.ui.home

import kotlinx.coroutines.flow.collectLatest

internal class MarqueeObserver(
    private val model: SportsHomeViewModel,
    private val fragment: SportsHomeFragment
) {
    suspend fun observe() {
        // A newer item cancels any unfinished handling of the previous one.
        model.marqueeItem
            .collectLatest(MarqueeItemCollector(fragment))
    }
}
