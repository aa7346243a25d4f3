package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes general purchase errors and updates UI state.
 */
internal suspend fun JalvedorFragment.observeGeneralPurchaseError() {
    // collectLatest cancels an unfinished handler when a newer error arrives, so only the latest
    // is applied.
    viewModel.generalPurchaseError.collectLatest { errorType ->
        errorType?.let { onPurchaseError(it) }
    }
}
