/*
 * Pushes the current wager to the sheet first, then passes the free-bets toggle state to the view
 * model.
 */
package com.evlevo.sports.ui.jalvedor

class FreeBetsChangeHandler(private val sheet: QuickJalvedorBottomSheet) {

    suspend fun invoke(isOn: Boolean) {
        sheet.updateWager(sheet.viewModel.getCurrentWager())
        sheet.viewModel.updateFreeBets(isOn)
    }
}
