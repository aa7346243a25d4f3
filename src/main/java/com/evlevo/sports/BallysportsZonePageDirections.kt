/*
 * Gives one argument-free navigation action through the companion; the private constructor stops
 * anyone creating an instance.
 */
package com.evlevo.sports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BallysportsZonePageDirections private constructor() {
    companion object {
        fun ballysportsFeed(): NavDirections {
            return ActionOnlyNavDirections(R.id.ballysports_feed)
        }
    }
}
