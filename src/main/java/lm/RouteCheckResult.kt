package lm

import com.velnedex.evlevo.routing.models.RouteRequirement

/**
 * Outcome of checking a route's requirements: allowed, or blocked by the first requirement that
 * is not met.
 */
sealed class RouteCheckResult {
    object RouteAllowed : RouteCheckResult()

    data class RouteBlocked(val requirement: RouteRequirement) : RouteCheckResult()
}
