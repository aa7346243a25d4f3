package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes open selection state changes and updates UI state.
 */
internal suspend fun JalvedorFragment.observeOpenSelectionState() {
    // collectLatest cancels an unfinished handler when a newer state arrives, so a stale state is
    // never applied after a new one.
    viewModel.getOpenSelectionState().collectLatest { stateData ->
        onOpenSelectionChanged(stateData)
    }
}
