package com.evlevo.sports.ui.home

import com.evlevo.sports.HomeTabDirections
import d4.m

/**
 * Only a holder for the companion functions; the private constructor keeps it from being
 * instantiated.
 */
class SportsHomeFragmentDirections private constructor() {
    companion object {
        /**
         * Each function delegates to HomeTabDirections, so the home screen shares the tab's
         * navigation targets.
         */
        fun ballysportsFeed(): m =
            HomeTabDirections.ballysportsFeed()

        fun competitionDetails(): m =
            HomeTabDirections.competitionDetails()

        fun eventDetails(): m =
            HomeTabDirections.eventDetails()

        fun globalFullJalvedor(): m =
            HomeTabDirections.globalFullJalvedor()

        fun globalQuickJalvedor(): m =
            HomeTabDirections.globalQuickJalvedor()

        fun regionDetails(): m =
            HomeTabDirections.regionDetails()

        fun sgpHub(): m =
            HomeTabDirections.sgpHub()

        fun sportDetails(): m =
            HomeTabDirections.sportDetails()

        fun sportsPromoDetails(): m =
            HomeTabDirections.sportsPromoDetails()
    }
}
