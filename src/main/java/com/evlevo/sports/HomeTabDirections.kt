/*
 * Lists the argument-free navigation actions offered by the home tab. It is the widest set among
 * the tab classes: the explore tab's actions plus sportsPromoDetails.
 */
package com.evlevo.sports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeTabDirections private constructor() {
    companion object {
        fun ballysportsFeed(): NavDirections {
            return ActionOnlyNavDirections(R.id.ballysports_feed)
        }

        fun competitionDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.competition_details)
        }

        /**
         * Same event_details id as EventPageDirections.EventDetails, but the bundle has no
         * fixtureId key.
         */
        fun eventDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.event_details)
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

        /**
         * The bundle is empty, so toolbarTitle is absent, whereas
         * PromotionPageDirections.sportsPromoDetails always writes that key, null or not.
         */
        fun sportsPromoDetails(): NavDirections {
            return ActionOnlyNavDirections(R.id.sports_promo_details)
        }
    }
}
