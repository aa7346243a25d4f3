package com.evlevo.sports.ui.jalvedor

import app.session2.SessionData

/**
 * Handles session state changes, refreshing the balance, the funds validation and the purchase button text.
 */
internal suspend fun JalvedorFragment.onSessionChanged(data: SessionData) {
    // The balance is fetched before the funds check and button text, which may depend on it.
    retrieveUserBalance()
    viewModel.validateFunds(selectedTab)
    updatePurchaseButtonText(currentWagerString)
}
