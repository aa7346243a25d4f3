package sd

import casino.routing.CasinoRouteRule
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteAction

/**
 * Checks a route's rule before it opens and reports the outcome through the action.
 */
interface CasinoNavigatorDependencies {
    suspend fun verifyRoute(rule: CasinoRouteRule?, action: CasinoRouteAction)
}
