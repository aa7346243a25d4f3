/*
 * Closes the sheet only when the collected action is DISMISS_QUICK_JALVEDOR; a null value or any
 * other action is ignored.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.core.contracts.action.ActionType
import kotlinx.coroutines.flow.FlowCollector

class DismissActionCollector(private val sheet: QuickJalvedorBottomSheet) : FlowCollector<ActionType?> {

    override suspend fun emit(value: ActionType?) {
        if (value != null) {
            if (value == ActionType.DISMISS_QUICK_JALVEDOR) {
                sheet.closeJalvedor()
            }
        }
    }
}
