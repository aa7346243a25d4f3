/*
 * Accepts a path on the first DeeplinkRoute regex that finds a match in it, and returns false when
 * none match.
 */
package com.evlevo.sports.navigation

import com.evlevo.sports.deeplink.DeeplinkRoute

class InternalRouteValidator: IDeeplinkValidator {
    override fun isDeeplinkValid(path: String): Boolean {
        for (route in DeeplinkRoute.values()){
            if (route.regex.find(path) != null){
                return true
            }
        }
        return false
    }
}
