package com.velnedex.evlevo.ui.common

/**
 * Suspends for as long as the session timer manager's startTimer does.
 */
private suspend fun BaseVerticalViewModel.startSessionTimer() {
    verticalManagerProvider.sessionTimerManager.startTimer()
}
