/*
 * Exposes nine home-screen navigation actions, each delegating to the HomeTabDirections function
 * of the same name and returning its NavDirections untouched.
 */
package com.evlevo.sports.ui.home

import com.evlevo.sports.HomeTabDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SportsHomeFragmentDirections private constructor() {
    companion object {
        fun ballysportsFeed(): NavDirections =
            HomeTabDirections.ballysportsFeed()

        fun competitionDetails(): NavDirections =
            HomeTabDirections.competitionDetails()

        fun eventDetails(): NavDirections =
            HomeTabDirections.eventDetails()

        fun globalFullJalvedor(): NavDirections =
            HomeTabDirections.globalFullJalvedor()

        fun globalQuickJalvedor(): NavDirections =
            HomeTabDirections.globalQuickJalvedor()

        fun regionDetails(): NavDirections =
            HomeTabDirections.regionDetails()

        fun sgpHub(): NavDirections =
            HomeTabDirections.sgpHub()

        fun sportDetails(): NavDirections =
            HomeTabDirections.sportDetails()

        /**
         * Entries here mirror HomeTabDirections, so a new home destination needs a matching
         * wrapper added here too.
         */
        fun sportsPromoDetails(): NavDirections =
            HomeTabDirections.sportsPromoDetails()
    }
}
