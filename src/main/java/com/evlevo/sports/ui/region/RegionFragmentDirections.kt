/*
 * Exposes the navigation actions reachable from the region screen as static factories, each
 * passing its arguments unchanged to the matching factory on RegionPageDirections.
 */
package com.evlevo.sports.ui.region

import androidx.navigation.NavDirections

import com.evlevo.sports.RegionPageDirections

/**
 * The private constructor makes the companion functions the only way in.
 */
class RegionFragmentDirections private constructor() {
    companion object {
        fun eventDetails(): NavDirections {
            return RegionPageDirections.eventDetails()
        }

        /**
         * The defaults match RegionFragmentArgs, so only regionId has to be supplied.
         */
        fun regionDetails(
            regionId: String,
            regionName: String? = null,
            iconUrl: String? = null,
            sportId: String? = null,
            toolbarTitle: String? = null
        ): NavDirections = RegionPageDirections.regionDetails(
            regionId,
            regionName,
            iconUrl,
            sportId,
            toolbarTitle
        )

        fun regionSwitcher(sportId: String, currentRegionName: String, currentRegionId: String): NavDirections =
            RegionPageDirections.regionSwitcher(sportId, currentRegionName, currentRegionId)

        fun sportsPromoDetails(): NavDirections = RegionPageDirections.sportsPromoDetails()

    }
}
