/*
 * Passes each hapticFeedback value from the view model to performHaptic with the fragment; collect
 * suspends while collecting.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

internal class HapticFeedbackCollector(
    private val model: JalvedorViewModel,
    private val fragment: JalvedorFragment
) {

    suspend fun collect() {
        model.hapticFeedback.collectLatest { performHaptic(fragment, it) }
    }

}
