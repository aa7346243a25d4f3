/*
 * Tests a route string against the regex rules of the navigation routes that have a destination,
 * meaning destinationId is not -1.
 */
package nav.routing

import casino.routing.CasinoRouteRule
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import app.sdk.SharedSdk

class RouteMatcher(val casinoSharedSdk: SharedSdk) {

    companion object {
        fun matchesRegex(pattern: String?, input: String): Boolean {
            val regex = pattern ?: "doNotRouteAnywhere"
            return Regex(regex).find(input)?.value != null
        }


        fun isRoutable(route: String): Boolean {
            return CasinoNavigationRoute.values()
                .filter { it.destinationId != -1 }
                .any {
                    val rule: CasinoRouteRule? = it.routeRule
                    val pattern: String = rule?.pattern ?: ""
                    val regex = Regex(pattern)
                    // A route passes on a full match or on any substring match, so "x/game/5" fits
                    // the pattern "game/\d+"; a null pattern full-matches only an empty route.
                    regex.matches(route) || matchesRegex(rule?.pattern, route)
                }
        }
    }
}
