/*
 * Forwards free-bet token emissions from the view model to the sheet's layout controller.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

suspend fun observeFreeBets(model: QuickJalvedorViewModel, sheet: QuickJalvedorBottomSheet) {
    model.getFreeBets().collectLatest {
        // Null emissions are skipped.
        if (it == null) return@collectLatest

        sheet.quickFreeBetLayoutController.updateFreeBetTokens(it)
    }
}
