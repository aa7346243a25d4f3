/*
 * Exposes the navigation actions reachable from the competition screen by handing each one to
 * CompetitionPageDirections. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.evlevo.sports.ui.competition

import androidx.navigation.NavDirections
import com.evlevo.sports.CompetitionPageDirections

class CompetitionFragmentDirections private constructor() {
    companion object {
        /**
         * Arguments are passed by position, so their order must match
         * CompetitionPageDirections.competitionDetails. toolbarTitle is forwarded even though
         * CompetitionFragmentArgs has no such field.
         */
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

        fun eventDetails(): NavDirections = CompetitionPageDirections.eventDetails()

        fun sportsPromoDetails(): NavDirections = CompetitionPageDirections.sportsPromoDetails()
    }
}
