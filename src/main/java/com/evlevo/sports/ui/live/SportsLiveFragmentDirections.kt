/*
 * Exposes six live-screen navigation actions, each delegating to the LiveTabDirections function of
 * the same name and returning its NavDirections.
 */
package com.evlevo.sports.ui.live

import com.evlevo.sports.LiveTabDirections
import androidx.navigation.NavDirections

/**
 * Only the companion is usable; regionDetails, sportDetails and ballysportsFeed exist only on the
 * home counterpart.
 */
class SportsLiveFragmentDirections private constructor() {
    companion object {
        fun competitionDetails(): NavDirections =
            LiveTabDirections.competitionDetails()

        fun eventDetails(): NavDirections =
            LiveTabDirections.eventDetails()

        fun globalFullJalvedor(): NavDirections =
            LiveTabDirections.globalFullJalvedor()

        fun globalQuickJalvedor(): NavDirections =
            LiveTabDirections.globalQuickJalvedor()

        fun sgpHub(): NavDirections =
            LiveTabDirections.sgpHub()

        fun sportsPromoDetails(): NavDirections =
            LiveTabDirections.sportsPromoDetails()
    }
}
