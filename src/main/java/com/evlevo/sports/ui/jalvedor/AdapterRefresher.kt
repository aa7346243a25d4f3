package com.evlevo.sports.ui.jalvedor

import odds.OddsFormat2

class AdapterRefresher(private val sheet: QuickJalvedorBottomSheet) {

    suspend fun invoke(newFormat: OddsFormat2) {
        sheet.quickJalvedorAdapter.notifyDataSetChanged()
    }
}
