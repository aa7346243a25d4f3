package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes edit jalvedor state changes and updates UI state.
 */
internal suspend fun JalvedorFragment.observeEditJalvedor() {
    // collectLatest applies only the newest edit flag, cancelling an unfinished handler.
    viewModel.editJalvedor.collectLatest { edit ->
        onEditJalvedorChanged(edit)
    }
}
