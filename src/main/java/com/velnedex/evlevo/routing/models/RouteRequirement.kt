/*
 * Lists the four requirement kinds that RouteAction's failure callback receives.
 */
package com.velnedex.evlevo.routing.models

enum class RouteRequirement {
    LOGGED_IN,
    GEO_VERIFICATION,
    GEO_COMPLY,
    AGE_VERIFICATION
}
