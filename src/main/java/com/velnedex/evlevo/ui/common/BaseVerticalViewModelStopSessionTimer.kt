/*
 * Resets the session timer by clearing running and started and republishing initialDisplayTime as
 * the remaining time.
 */
package com.velnedex.evlevo.ui.common

internal fun BaseVerticalViewModel.stopSessionTimer() {
    val sessionTimerManager = verticalManagerProvider.sessionTimerManager
    sessionTimerManager.apply {
        running = false
        started = false
        remainingTimeFlow.value = initialDisplayTime
    }
}
