/*
 * Records a removed selection by calling the tracker it was built with.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.util.tracking.JalvedorTracker

internal class NortarixBetsRemoveSelectionAction(private val receiver: JalvedorTracker) {

    operator fun invoke() {
        receiver.trackRemoveSelection()
    }
}
