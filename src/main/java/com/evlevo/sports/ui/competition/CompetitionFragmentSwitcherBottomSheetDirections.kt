/*
 * Exposes the navigation actions reachable from the competition switcher bottom sheet. Each
 * companion function forwards its arguments to the matching CompetitionPageDirections action, and
 * the private constructor blocks instances.
 */
package com.evlevo.sports.ui.competition

import androidx.navigation.NavDirections
import com.evlevo.sports.CompetitionPageDirections

class CompetitionFragmentSwitcherBottomSheetDirections private constructor() {
    companion object {
        fun competitionDetails(
            competitionId: String,
            competitionName: String? = null,
            iconUrl: String? = null,
            exploreUrl: String? = null,
            exploreFallbackUrl: String? = null,
            toolbarTitle: String? = null,
        ): NavDirections = CompetitionPageDirections.competitionDetails(
            competitionId, competitionName, iconUrl, exploreUrl, exploreFallbackUrl, toolbarTitle
        )

        /**
         * Named arguments bind each value to the parameter of the same name, so reordering either
         * signature cannot swap sportId and competitionId.
         */
        fun competitionSwitcher(
            sportId: String,
            competitionId: String,
            competitionName: String,
            iconUrl: String?,
        ): NavDirections = CompetitionPageDirections.competitionSwitcher(
            sportId = sportId,
            competitionId = competitionId,
            competitionName = competitionName,
            iconUrl = iconUrl
        )

        /**
         * Takes no arguments, so this screen passes nothing to the target.
         */
        fun eventDetails(): NavDirections = CompetitionPageDirections.eventDetails()

        fun sportsPromoDetails(): NavDirections = CompetitionPageDirections.sportsPromoDetails()
    }
}
