/*
 * Redraws every row of the sheet's quick jalvedor adapter on each call.
 */
package com.evlevo.sports.ui.jalvedor

import x6.OddsDisplay

class AdapterRefresher(private val sheet: QuickJalvedorBottomSheet) {

    suspend fun invoke(newFormat: OddsDisplay) {
        sheet.quickJalvedorAdapter.notifyDataSetChanged()
    }
}
