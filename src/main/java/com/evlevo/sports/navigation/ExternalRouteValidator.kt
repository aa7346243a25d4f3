/*
 * Accepts a path as soon as any external route regex finds a match in it, and otherwise returns
 * false.
 */
package com.evlevo.sports.navigation

class ExternalRouteValidator: IDeeplinkValidator {

    override fun isDeeplinkValid(path: String): Boolean {
        for (route in ExternalRoute.values()){
            if (route.regex.find(path) != null){
                return true
            }
        }
        return false
    }
}
