package casino.routing

import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement

/**
 * type defaults to "info" and query to null; routeRequirements may be null.
 */
internal data class CasinoRouteRule(
    val regex: String,
    val type: String = "info",
    val routeRequirements: List<CasinoRouteRequirement>?,
    val query: String? = null
)
