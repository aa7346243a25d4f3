/*
 * Suspends collecting the open-selection state flow, passing each state and the view model to
 * handleOpenSelectionState.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

internal suspend fun QuickJalvedorBottomSheet.observeOpenSelectionState(model: QuickJalvedorViewModel) {
    model.getOpenSelectionState().collectLatest { state ->
        handleOpenSelectionState(state, model)
    }
}
