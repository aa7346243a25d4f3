/*
 * Mirrors the wager manager's supported-bet-types error flag onto the sheet's layout.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evlevo.sports.databinding.BottomSheetQuickJalvedorBinding
import kotlinx.coroutines.flow.collectLatest

suspend fun observeSupportedBetTypesError(
    model: QuickJalvedorViewModel,
    sheet: QuickJalvedorBottomSheet,
) {
    model.wagerManager.isSupportedBetTypesError.collectLatest {
        with(sheet.binding as BottomSheetQuickJalvedorBinding) {
            // True shows the error view and hides the content container; false reverses both, so
            // exactly one of them is visible.
            supportBetTypesErrorView.isVisible = it
            quickJalvedorContentContainer.isGone = it
        }
    }
}
