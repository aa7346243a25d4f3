package com.evlevo.sports.ui.jalvedor

import com.evlevo.models.entities.OddSelection

/**
 * Refreshes the jalvedor data, purchase button and balance, checking the current selections
 * for closed and suspended markets when requested.
 */
internal suspend fun JalvedorFragment.onSelectionsChanged(containsSelectedLeg: Boolean) {
    if (containsSelectedLeg) {
        // A null selections value skips the market check, but the refresh below still runs.
        viewModel.selections.value?.let { selections: List<OddSelection> ->
            viewModel.checkForClosedAndSuspendedMarkets(selections)
        }
    }
    // The refresh runs on every call, whether or not the market check was requested.
    updateData()
    updatePurchaseButtonText(currentWagerString)
    retrieveUserBalance()
}
