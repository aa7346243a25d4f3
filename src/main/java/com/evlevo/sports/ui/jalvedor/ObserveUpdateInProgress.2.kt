/*
 * Feeds each update-in-progress value from the wager manager to one InProgressChangeHandler built
 * for the sheet.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

suspend fun observeUpdateInProgress(model: QuickJalvedorViewModel, sheet: QuickJalvedorBottomSheet) {
    model.wagerManager.updateInProgress.collectLatest(InProgressChangeHandler(sheet)::invoke)
}
