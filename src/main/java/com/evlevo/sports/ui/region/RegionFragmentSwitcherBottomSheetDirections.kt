/*
 * Lists the navigation actions from the region switcher bottom sheet to the competition, region
 * and sport switchers, each passing its arguments unchanged to SportsQuickBetGraphDirections.
 */
package com.evlevo.sports.ui.region

import androidx.navigation.NavDirections

import com.evlevo.sports.SportsQuickBetGraphDirections

/**
 * It is never instantiated; callers use the companion functions.
 */
class RegionFragmentSwitcherBottomSheetDirections private constructor() {
    companion object {
        fun competitionSwitcher(
            sportId: String,
            competitionId: String,
            competitionName: String,
            iconUrl: String?
        ): NavDirections {
            // iconUrl is the only nullable parameter and is passed through as it is.
            return SportsQuickBetGraphDirections.competitionSwitcher(sportId, competitionId, competitionName, iconUrl)
        }

        fun regionSwitcher(sportId: String, currentRegionName: String, currentRegionId: String): NavDirections =
            SportsQuickBetGraphDirections.regionSwitcher(sportId, currentRegionName, currentRegionId)

        fun sportSwitcher(sportId: String, sportName: String, iconUrl: String?): NavDirections =
            SportsQuickBetGraphDirections.sportSwitcher(sportId, sportName, iconUrl)
    }
}
