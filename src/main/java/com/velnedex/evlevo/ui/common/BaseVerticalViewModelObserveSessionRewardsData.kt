/*
 * Derives _sessionRewardsFlow from the rewards flag, single-state flag and remaining time; once
 * each source has emitted, any new value rebuilds the state, and the call suspends while
 * collecting.
 */
package com.velnedex.evlevo.ui.common

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun BaseVerticalViewModel.observeSessionRewardsData() {
    combine(
        verticalUseCaseProvider.isSessionRewardsEnabled,
        verticalUseCaseProvider.isSingleState.sessionRewardsFlow(),
        verticalManagerProvider.sessionTimerManager.remainingTimeFlow
    ) { isSessionRewardsEnabled, isSingleState, remainingTime ->
        if (isSessionRewardsEnabled.not()) {
            // Disabled rewards hide both pill and timer, but the remaining time is still passed
            // on.
            _sessionRewardsFlow.value = SessionRewardsState(
                showPill = false,
                showInGameTimer = false,
                remainingTime = remainingTime
            )
        } else {
            // When enabled, single state shows the in-game timer; otherwise the pill shows.
            _sessionRewardsFlow.value = SessionRewardsState(
                showPill = isSingleState.not(),
                showInGameTimer = isSingleState,
                remainingTime = remainingTime
            )
        }
    }.collect()
}
