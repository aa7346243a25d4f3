/*
 * Stores the flag on the sheet and shows the odds-change setting only when odds changed and the
 * view model asks for a prompt; otherwise the setting is hidden.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.FlowCollector

class OddsChangedCollector(private val sheet: QuickJalvedorBottomSheet) : FlowCollector<Boolean> {

    override suspend fun emit(hasChanged: Boolean) {
        sheet.oddsChanged = hasChanged
        if (hasChanged && sheet.viewModel.shouldPromptToChangeSetting()) {
            sheet.displayOddsChangeSetting()
        } else {
            sheet.hideOddsChangeSetting()
        }
    }
}
