/*
 * Redraws the sheet from each new selection list; while a bet is submitting, the change is only
 * logged and the display is left unchanged.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.models.entities.OddSelection

import logging.Logger

internal fun QuickJalvedorBottomSheet.handleSelections(list: List<OddSelection>?) {
    if (list == null) return
    if (viewModel.isBetSubmitting()) {
        Logger.shared.log("NW-1560 Odds have changed while the purchase is processing.")
    } else {
        displayLatestSelectionsInfo(list)
    }
}
