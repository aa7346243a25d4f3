package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.enums.OpenSelectionState
import com.evlevo.sports.util.getPurchaseButtonSpannable

/**
 * Handles open selection state changes, updating the purchase button and confirmation text.
 */
internal suspend fun JalvedorFragment.onOpenSelectionChanged(stateData: Pair<OpenSelectionState, Int>?) {
    // A null state leaves the button and its text unchanged.
    stateData ?: return
    val openSelectionState = stateData.first

    // Every branch acts only while the user is logged in; otherwise the button
    // is left untouched.
    when (openSelectionState) {
        OpenSelectionState.ALL_SELECTIONS_OPEN -> {
            if (Sports.sessionAPI.isLoggedIn().value) {
                switchButtonStyle(true)
                updatePurchaseButtonText(currentWagerString)
            }
        }

        OpenSelectionState.SOME_SELECTIONS_OPEN -> {
            if (Sports.sessionAPI.isLoggedIn().value) {
                switchButtonStyle(true)

                // The text contains the number of removed selections, taken from stateData.second
                val confirmText = getString(R.string.place_bets_with_some_removed).format(stateData.second.toString())
                // The span runs from index 11 to the end of the formatted text, so a translation
                // whose leading part has a different length shifts it.
                val purchaseText = getPurchaseButtonSpannable(confirmText, 11, confirmText.lastIndex + 1, context)

                // Only the plain string is passed on, so the spannable's styling is dropped here.
                setupPurchaseButton(purchaseText.toString())
            }
        }

        OpenSelectionState.NO_SELECTIONS_OPEN -> {
            if (Sports.sessionAPI.isLoggedIn().value) {
                switchButtonStyle(true)

                val confirmText = getString(R.string.remove_selections)
                setupPurchaseButton(confirmText)
            }
        }

        OpenSelectionState.SUSPENDED -> {
            if (Sports.sessionAPI.isLoggedIn().value) {
                // Suspended markets switch the style to false and keep the current button text.
                switchButtonStyle(false)
            }
        }

        else -> {}
    }
}
