package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes updates in progress and updates UI state.
 */
internal suspend fun JalvedorFragment.observeUpdateInProgress() {
    // collectLatest applies only the newest updating flag, cancelling an unfinished handler.
    viewModel.wagerManager.updateInProgress.collectLatest { updating ->
        onUpdateInProgress(updating)
    }
}
