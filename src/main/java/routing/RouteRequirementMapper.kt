/*
 * Maps each RouteRequirement constant to the CasinoRouteRequirement of the same name, one to one.
 */
package routing

import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement
import com.velnedex.evlevo.routing.models.RouteRequirement

/**
 * The when has no else branch, so a new RouteRequirement constant fails compilation until it is
 * mapped here.
 */
fun RouteRequirement.toCasinoRequirement(): CasinoRouteRequirement = when (this) {
    RouteRequirement.LOGGED_IN -> CasinoRouteRequirement.LOGGED_IN
    RouteRequirement.GEO_VERIFICATION -> CasinoRouteRequirement.GEO_VERIFICATION
    RouteRequirement.GEO_COMPLY -> CasinoRouteRequirement.GEO_COMPLY
    RouteRequirement.AGE_VERIFICATION -> CasinoRouteRequirement.AGE_VERIFICATION
}
