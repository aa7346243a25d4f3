/*
 * Exposes the actions reachable from the sport screen. Each one passes its arguments unchanged to
 * the SportPageDirections factory of the same name and returns that NavDirections. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.evlevo.sports.ui.sport

import androidx.navigation.NavDirections
import com.evlevo.sports.SportPageDirections

class SportFragmentDirections private constructor() {
    companion object {
        fun ballysportsFeed(toolbarTitle: String? = null): NavDirections =
            SportPageDirections.ballysportsFeed(toolbarTitle)

        fun eventDetails(): NavDirections = SportPageDirections.eventDetails()

        fun sportDetails(
            sportId: String,
            sportName: String? = null,
            iconUrl: String? = null,
            toolbarTitle: String? = null,
        ): NavDirections = SportPageDirections.sportDetails(
            sportId = sportId,
            sportName = sportName,
            iconUrl = iconUrl,
            toolbarTitle = toolbarTitle,
        )

        /**
         * Unlike sportDetails, here sportName is required and iconUrl has no default, so callers
         * must pass both, even when iconUrl is null.
         */
        fun sportSwitcher(
            sportId: String,
            sportName: String,
            iconUrl: String?,
        ): NavDirections = SportPageDirections.sportSwitcher(
            sportId = sportId,
            sportName = sportName,
            iconUrl = iconUrl,
        )

        fun sportsPromoDetails(): NavDirections = SportPageDirections.sportsPromoDetails()
    }
}
