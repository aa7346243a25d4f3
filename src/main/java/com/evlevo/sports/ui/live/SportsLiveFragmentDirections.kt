package com.evlevo.sports.ui.live

import com.evlevo.sports.LiveTabDirections
import d4.m

/**
 * Mirrors the home directions but delegates to LiveTabDirections and offers fewer destinations.
 */
class SportsLiveFragmentDirections private constructor() {
    companion object {
        fun competitionDetails(): m =
            LiveTabDirections.competitionDetails()

        fun eventDetails(): m =
            LiveTabDirections.eventDetails()

        fun globalFullJalvedor(): m =
            LiveTabDirections.globalFullJalvedor()

        fun globalQuickJalvedor(): m =
            LiveTabDirections.globalQuickJalvedor()

        fun sgpHub(): m =
            LiveTabDirections.sgpHub()

        fun sportsPromoDetails(): m =
            LiveTabDirections.sportsPromoDetails()
    }
}
