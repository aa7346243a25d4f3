/*
 * Exposes the zone page's ballysportsFeed action under this fragment's name. The private
 * constructor leaves callers only the companion function.
 */
package com.evlevo.sports.ui.ballysportszone

import androidx.navigation.NavDirections
import com.evlevo.sports.BallysportsZonePageDirections

class BallySportsTVFragmentDirections private constructor() {
    companion object {
        fun ballysportsFeed(): NavDirections = BallysportsZonePageDirections.ballysportsFeed()
    }
}
