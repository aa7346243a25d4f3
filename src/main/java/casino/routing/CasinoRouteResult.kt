package casino.routing

import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement

sealed class CasinoRouteResult {
    object Pass : CasinoRouteResult()

    /**
     * Fail carries the one requirement that stopped the route, unlike the stateless Pass.
     */
    data class Fail(val routeType: CasinoRouteRequirement) : CasinoRouteResult()
}
