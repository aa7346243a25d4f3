/*
 * Collects the view model's oddsChanged flow into an OddsChangedCollector bound to the sheet,
 * suspending while collection runs.
 */
package com.evlevo.sports.ui.jalvedor

class OddsChangedObserver(
    private val model: QuickJalvedorViewModel,
    private val sheet: QuickJalvedorBottomSheet
) {

    suspend fun run() {
        val oddsChanged = model.oddsChanged
        oddsChanged.collect(OddsChangedCollector(sheet))
    }
}
