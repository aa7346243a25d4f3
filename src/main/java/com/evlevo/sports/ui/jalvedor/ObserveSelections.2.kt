/*
 * Suspends collecting the selections flow, handing each latest list to handleSelections.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

internal suspend fun QuickJalvedorBottomSheet.observeSelections(model: QuickJalvedorViewModel) =
    model.selections.collectLatest { selectionResults ->
        handleSelections(selectionResults)
    }
