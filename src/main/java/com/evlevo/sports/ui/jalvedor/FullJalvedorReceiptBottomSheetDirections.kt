/*
 * Provides the navigation directions for the full receipt bottom sheet. The global action is
 * delegated to SportsFullJalvedorGraphDirections, and the other is an ActionOnlyNavDirections that
 * carries no arguments. The private constructor leaves only the companion functions for use.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evlevo.sports.R
import com.evlevo.sports.SportsFullJalvedorGraphDirections

public class FullJalvedorReceiptBottomSheetDirections private constructor() {
    public companion object {
        public fun globalFullJalvedor(): NavDirections =
                SportsFullJalvedorGraphDirections.globalFullJalvedor()

        public
                fun actionFullJalvedorReceiptBottomSheetToJalvedorBottomSheet(): NavDirections =
                ActionOnlyNavDirections(R.id.action_full_jalvedor_receipt_bottom_sheet_to_jalvedor_bottom_sheet)
    }
}
