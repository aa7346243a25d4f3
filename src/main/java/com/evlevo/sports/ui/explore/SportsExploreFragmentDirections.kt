/*
 * Supplies the explore screen's navigation actions. Each companion function takes no arguments and
 * returns the NavDirections built by the ExploreTabDirections function of the same name, adding
 * nothing of its own.
 */
package com.evlevo.sports.ui.explore

import androidx.navigation.NavDirections
import com.evlevo.sports.ExploreTabDirections

/**
 * The private constructor blocks instances, so callers reach these actions only through the
 * companion, as with SportsExploreFragmentDirections.sportDetails().
 */
class SportsExploreFragmentDirections private constructor() {
    companion object {
        fun ballysportsFeed(): NavDirections {
            return ExploreTabDirections.ballysportsFeed()
        }

        fun competitionDetails(): NavDirections {
            return ExploreTabDirections.competitionDetails()
        }

        fun eventDetails(): NavDirections {
            return ExploreTabDirections.eventDetails()
        }

        fun globalFullJalvedor(): NavDirections {
            return ExploreTabDirections.globalFullJalvedor()
        }

        fun globalQuickJalvedor(): NavDirections {
            return ExploreTabDirections.globalQuickJalvedor()
        }

        fun regionDetails(): NavDirections {
            return ExploreTabDirections.regionDetails()
        }

        fun sgpHub(): NavDirections {
            return ExploreTabDirections.sgpHub()
        }

        fun sportDetails(): NavDirections {
            return ExploreTabDirections.sportDetails()
        }
    }
}
