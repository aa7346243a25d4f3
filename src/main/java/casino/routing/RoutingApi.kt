package casino.routing

import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteAction

/**
 * Checks a route's requirements (login, location, age) with the host before it opens.
 */
interface RoutingApi {
    suspend fun verifyRule(rule: CasinoRouteRule, action: CasinoRouteAction): CasinoRouteResult
}
