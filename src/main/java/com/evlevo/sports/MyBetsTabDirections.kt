/*
 * Lists the argument-free navigation actions offered by the my bets tab. The set matches the
 * explore tab's, minus eventDetails.
 */
package com.evlevo.sports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MyBetsTabDirections private constructor() {
    companion object {
        fun ballysportsFeed(): NavDirections {
            return ActionOnlyNavDirections(R.id.ballysports_feed)
        }

        /**
         * The bundle is empty, so nothing in this action identifies which competition is meant.
         */
        fun competitionDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.competition_details)
        }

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
