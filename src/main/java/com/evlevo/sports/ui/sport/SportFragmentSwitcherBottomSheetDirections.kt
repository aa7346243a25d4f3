/*
 * Lists the actions reachable from the switcher bottom sheet. Each one hands its arguments, by
 * name, to the SportsQuickBetGraphDirections factory of the same name. The class cannot be
 * instantiated, so callers use the companion functions and pass the resulting NavDirections to a
 * NavController.
 */
package com.evlevo.sports.ui.sport

import androidx.navigation.NavDirections
import com.evlevo.sports.SportsQuickBetGraphDirections

class SportFragmentSwitcherBottomSheetDirections private constructor() {
    companion object {
        fun competitionSwitcher(
            sportId: String,
            competitionId: String,
            competitionName: String,
            iconUrl: String?,
        ): NavDirections {
            return SportsQuickBetGraphDirections.competitionSwitcher(
                sportId = sportId,
                competitionId = competitionId,
                competitionName = competitionName,
                iconUrl = iconUrl,
            )
        }

        fun regionSwitcher(
            sportId: String,
            currentRegionName: String,
            currentRegionId: String,
        ): NavDirections {
            // Region switching takes the current region's name and id as strings and has no icon,
            // unlike the competition and sport switchers.
            return SportsQuickBetGraphDirections.regionSwitcher(
                sportId = sportId,
                currentRegionName = currentRegionName,
                currentRegionId = currentRegionId,
            )
        }

        fun sportSwitcher(
            sportId: String,
            sportName: String,
            iconUrl: String?,
        ): NavDirections = SportsQuickBetGraphDirections.sportSwitcher(
            sportId = sportId,
            sportName = sportName,
            iconUrl = iconUrl,
        )
    }
}
