/*
 * Lists the requirements that a route action's failure callback receives.
 */
package com.velnedex.evlevo.casino.contracts.routing

public enum class CasinoRouteRequirement {
    LOGGED_IN,

    GEO_VERIFICATION,

    GEO_COMPLY,

    AGE_VERIFICATION
}
