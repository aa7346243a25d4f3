package casino.routing

import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement

/**
 * category defaults to "info" and query to null; routeRequirements may be null.
 */
data class CasinoRouteRule(
    val pattern: String,
    val category: String = "info",
    val routeRequirements: List<CasinoRouteRequirement>?,
    val query: String? = null
)
