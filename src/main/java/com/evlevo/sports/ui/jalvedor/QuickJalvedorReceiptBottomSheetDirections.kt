/*
 * Exposes three navigation actions for the quick receipt sheet. Each one passes its arguments
 * unchanged to the matching factory in SportsQuickBetGraphDirections and returns the NavDirections
 * that factory builds. The private constructor leaves the companion functions as the only way in.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.SportsQuickBetGraphDirections
import androidx.navigation.NavDirections

class QuickJalvedorReceiptBottomSheetDirections private constructor() {
    companion object {
        fun competitionSwitcher(sportId: String, competitionId: String, competitionName: String, iconUrl: String?): NavDirections =
            SportsQuickBetGraphDirections.competitionSwitcher(
                sportId = sportId,
                competitionId = competitionId,
                competitionName = competitionName,
                iconUrl = iconUrl,
            )

        /**
         * The region name comes before the region id here, but both are passed by name, so the
         * order cannot swap them.
         */
        fun regionSwitcher(sportId: String, currentRegionName: String, currentRegionId: String): NavDirections =
            SportsQuickBetGraphDirections.regionSwitcher(
                sportId = sportId,
                currentRegionName = currentRegionName,
                currentRegionId = currentRegionId,
            )

        fun sportSwitcher(sportId: String, sportName: String, iconUrl: String?): NavDirections =
            SportsQuickBetGraphDirections.sportSwitcher(sportId = sportId, sportName = sportName, iconUrl = iconUrl)
    }
}
