/*
 * Lists the navigation actions offered by the explore tab. Each factory returns a fixed action id
 * with an empty argument bundle.
 */
package com.evlevo.sports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ExploreTabDirections private constructor() {
    companion object {
        fun ballysportsFeed(): NavDirections {
            return ActionOnlyNavDirections(R.id.ballysports_feed)
        }

        /**
         * Targets the same id as CompetitionPageDirections.competitionDetails, but sends no
         * competitionId or any other value.
         */
        fun competitionDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.competition_details)
        }

        /**
         * Likewise reaches event_details without the fixtureId and toolbarTitle that
         * EventPageDirections.eventDetails supplies.
         */
        fun eventDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.event_details)
        }

        /**
         * The full and quick jalvedor actions point at separate ids and are not interchangeable.
         */
        fun globalFullJalvedor(): NavDirections {
            return ActionOnlyNavDirections(R.id.global_full_jalvedor)
        }

        fun globalQuickJalvedor(): NavDirections {
            return ActionOnlyNavDirections(R.id.global_quick_jalvedor)
        }

        fun regionDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.region_details)
        }

        fun sgpHub(): NavDirections {
            return ActionOnlyNavDirections(R.id.sgp_hub)
        }

        fun sportDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.sport_details)
        }
    }
}
