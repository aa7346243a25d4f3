/*
 * Applies the first max-wager limit to the sheet's wager field and to the adapter's bets for the
 * current selections, then clears the limits in the view model. The limit is converted from cents
 * to a formatted dollar amount.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.util.convertCentsToDollar
import com.evlevo.sports.util.formatToWagerAmount
import kotlinx.coroutines.flow.collectLatest

suspend fun observeMaxWagerLimits(
    model: QuickJalvedorViewModel,
    sheet: QuickJalvedorBottomSheet,
) {
    model.maxWagerLimits.collectLatest {
        if (it == null) return@collectLatest
        // Only index 0 is used; an empty list skips straight to the clear.
        if (it.isNotEmpty()) {
            sheet.updateWager(
                it[0].maxWager
                    .convertCentsToDollar()
                    .formatToWagerAmount(),
            )
            val selections = sheet.viewModel.selections.value
            selections?.let { selectionList ->
                sheet.quickJalvedorAdapter.addBets(
                    selectionList,
                    it[0].maxWager
                        .convertCentsToDollar()
                        .formatToWagerAmount(),
                )
            }
        }
        sheet.viewModel.clearMaxWagerLimits()
    }
}
