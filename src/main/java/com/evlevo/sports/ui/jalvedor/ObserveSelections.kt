package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest
import logging.Logger

/**
 * Observer for selections state changes.
 * Updates bet slip UI when selections list changes.
 */
internal suspend fun observeSelections(
    viewModel: JalvedorViewModel,
    fragment: JalvedorFragment,
) {
    // collectLatest drops work for an older list once a newer one is emitted, so the redraw uses
    // the most recent selections.
    viewModel.selections.collectLatest { selectionList ->
        when {
            // A null list is ignored and the slip keeps its current contents.
            selectionList == null -> {}
            // Selections are not redrawn while a purchase is being submitted.
            fragment.viewModel.isBetSubmitting() -> Logger.warn("NW-1560 Odds have changed while the purchase is processing.")
            else -> fragment.displayJalvedorInfo(selectionList)
        }
    }
}
