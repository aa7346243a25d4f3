package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Plays each haptic feedback type the bet slip emits on the fragment's view.
 */
internal class HapticFeedbackObserver(private val fragment: JalvedorFragment) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        performHaptic(fragment, value)
    }
}
