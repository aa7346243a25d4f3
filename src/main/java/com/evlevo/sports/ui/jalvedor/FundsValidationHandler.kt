/*
 * Revalidates funds first, so the purchase button text is then rebuilt from the current wager
 * after validation has run.
 */
package com.evlevo.sports.ui.jalvedor

import app.session2.SessionData

class FundsValidationHandler(private val sheet: QuickJalvedorBottomSheet) {

    suspend fun invoke(sessionData: SessionData?) {
        sheet.viewModel.validateFunds()
        sheet.updatePurchaseButtonText(sheet.viewModel.getCurrentWager())
    }
}
