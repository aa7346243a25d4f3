package routing2

import lm.RouteCheckResult
import lm.RouteDefinition

/**
 * Kotlin form of RouteRuleVerifier.java, whose suspend member Java cannot declare.
 */
interface RouteRuleVerifier {
    suspend fun resolveRoute(routeDefinition: RouteDefinition): RouteCheckResult
}
