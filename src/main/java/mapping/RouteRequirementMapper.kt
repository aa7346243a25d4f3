package mapping

import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement
import com.velnedex.evlevo.routing.models.RouteRequirement

/**
 * The casino's name for a requirement the app's route check found missing.
 */
fun RouteRequirement.toRequirement(): CasinoRouteRequirement = when (this) {
    RouteRequirement.LOGGED_IN -> CasinoRouteRequirement.LOGGED_IN
    RouteRequirement.GEO_VERIFICATION -> CasinoRouteRequirement.GEO_VERIFICATION
    RouteRequirement.GEO_COMPLY -> CasinoRouteRequirement.GEO_COMPLY
    RouteRequirement.AGE_VERIFICATION -> CasinoRouteRequirement.AGE_VERIFICATION
}
