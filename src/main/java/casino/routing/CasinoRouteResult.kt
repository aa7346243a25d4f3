package casino.routing

import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement

sealed class CasinoRouteResult {
    object Pass : CasinoRouteResult()

    /**
     * FAIL carries the one requirement that stopped the route, unlike the stateless Pass.
     */
    data class FAIL(val routeType: CasinoRouteRequirement) : CasinoRouteResult()
}
