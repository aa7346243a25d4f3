package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.enums.jalvedor.JalvedorErrorType

/**
 * Handles purchase errors and updates UI state.
 */
internal suspend fun JalvedorFragment.onPurchaseError(errorType: JalvedorErrorType) {
    // The error type is unused, so every error only refreshes the button text.
    updatePurchaseButtonText(currentWagerString)
}
