/*
 * Lists the argument-free navigation actions offered by the live tab. They are a subset of the
 * home tab's actions, without the feed, region and sport actions.
 */
package com.evlevo.sports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LiveTabDirections private constructor() {
    companion object {
        /**
         * Shares its action id with every other tab's competitionDetails, so all of them resolve
         * to one target id.
         */
        fun competitionDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.competition_details)
        }

        fun eventDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.event_details)
        }

        fun globalFullJalvedor(): NavDirections {
            return ActionOnlyNavDirections(R.id.global_full_jalvedor)
        }

        fun globalQuickJalvedor(): NavDirections {
            return ActionOnlyNavDirections(R.id.global_quick_jalvedor)
        }

        fun sgpHub(): NavDirections {
            return ActionOnlyNavDirections(R.id.sgp_hub)
        }

        fun sportsPromoDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.sports_promo_details)
        }
    }
}
