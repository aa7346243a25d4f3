/*
 * Applies the open-selection state to the sheet: the number pad receives every non-null state, and
 * the purchase button is enabled or disabled by it. Button style changes and clearing the general
 * purchase error happen only in a logged-in session.
 */
package com.evlevo.sports.ui.jalvedor


import com.evlevo.sports.Sports
import com.evlevo.sports.databinding.BottomSheetQuickJalvedorBinding
import com.evlevo.sports.enums.OpenSelectionState

import logging.Logger

internal fun QuickJalvedorBottomSheet.handleOpenSelectionState(
    state: OpenSelectionState?,
    model: QuickJalvedorViewModel
) {
    if (state == null) return

    // Notify quick jalvedor number pad
    (binding as BottomSheetQuickJalvedorBinding).quickJalvedorNumberPad.openSelectionState = state

    // Allow or disallow purchases
    when (state) {
        OpenSelectionState.NO_SELECTIONS_OPEN -> {
            // With nothing open, purchase is disabled yet the style flag is the same as in the
            // all-open case.
            enablePurchaseButton(false)
            if (Sports.sessionAPI.isLoggedIn().value) switchButtonStyle(true)
        }

        OpenSelectionState.SUSPENDED -> {
            // Suspended selections keep purchase enabled but use the other button style.
            enablePurchaseButton(true)
            if (Sports.sessionAPI.isLoggedIn().value) switchButtonStyle(false)
        }

        OpenSelectionState.ALL_SELECTIONS_OPEN -> {
            enablePurchaseButton(true)
            if (Sports.sessionAPI.isLoggedIn().value) {
                switchButtonStyle(true)
                model.clearGeneralPurchaseError()
            }
        }

        else -> Logger.shared.d("Invalid openSelection state")
    }
}
