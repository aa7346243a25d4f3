/*
 * Builds the navigation actions that lead away from the competition page. Two factories wrap typed
 * values in data classes that turn them into a Bundle keyed by property name. The other two return
 * bare actions with an empty bundle. Callers hand the returned NavDirections to navigation, which
 * reads both actionId and arguments.
 */
package com.evlevo.sports

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CompetitionPageDirections private constructor() {
    companion object {
        /**
         * Only competitionId is required. Each optional value defaults to null, as
         * CompetitionDetails does, so a call with just an id still yields five more keys holding
         * null.
         */
        fun competitionDetails(
            competitionId: String,
            competitionName: String? = null,
            iconUrl: String? = null,
            exploreUrl: String? = null,
            exploreFallbackUrl: String? = null,
            toolbarTitle: String? = null
        ): NavDirections {
            return CompetitionDetails(
                competitionId,
                competitionName,
                iconUrl,
                exploreUrl,
                exploreFallbackUrl,
                toolbarTitle
            )
        }

        /**
         * Unlike competitionDetails, competitionName is required here, and iconUrl may be null but
         * must be passed explicitly.
         */
        fun competitionSwitcher(
            sportId: String,
            competitionId: String,
            competitionName: String,
            iconUrl: String?
        ): NavDirections {
            return CompetitionSwitcher(sportId, competitionId, competitionName, iconUrl)
        }

        fun eventDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.event_details)
        }

        fun sportsPromoDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.sports_promo_details)
        }
    }

    data class CompetitionSwitcher(
        val sportId: String,
        val competitionId: String,
        val competitionName: String,
        val iconUrl: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.competition_switcher

        /**
         * A fresh Bundle is built on each read, so edits to one result never reach later reads,
         * and a null iconUrl is still stored under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sportId", sportId)
                result.putString("competitionId", competitionId)
                result.putString("competitionName", competitionName)
                result.putString("iconUrl", iconUrl)
                return result
            }
    }

    data class CompetitionDetails(
        val competitionId: String,
        val competitionName: String? = null,
        val iconUrl: String? = null,
        val exploreUrl: String? = null,
        val exploreFallbackUrl: String? = null,
        val toolbarTitle: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.competition_details

        /**
         * All six keys are always written, even when null, so a reader that checks only
         * containsKey cannot tell an omitted value from null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("competitionId", competitionId)
                result.putString("competitionName", competitionName)
                result.putString("iconUrl", iconUrl)
                result.putString("exploreUrl", exploreUrl)
                result.putString("exploreFallbackUrl", exploreFallbackUrl)
                result.putString("toolbarTitle", toolbarTitle)
                return result
            }
    }
}
