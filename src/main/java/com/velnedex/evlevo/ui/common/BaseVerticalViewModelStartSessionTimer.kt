/*
 * Delegates to the session timer manager's startTimer and suspends until it returns.
 */
package com.velnedex.evlevo.ui.common

internal suspend fun BaseVerticalViewModel.startSessionTimer() {
    verticalManagerProvider.sessionTimerManager.startTimer()
}
