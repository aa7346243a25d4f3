/*
 * Wraps the tracker's remove-selection call as a no-argument action that can be passed as a
 * callback.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.util.tracking.JalvedorTracker

private class TrackRemoveSelectionAction(

    private val tracker: JalvedorTracker
) : () -> Unit {
    override fun invoke() {
        tracker.trackRemoveSelection()
    }
}
