/*
 * Checks a route's requirements in their listed order against the guards in ruleChecks and returns
 * the first blocked result; a route with a null requirements list passes at once.
 */
package com.velnedex.evlevo.routing

import routing2.RouteGuard
import routing2.RouteRuleVerifier
import lm.RouteCheckResult
import lm.RouteDefinition

class RouteRuleOrchestrator constructor() : RouteRuleVerifier {

    val ruleChecks: ArrayList<RouteGuard> = ArrayList()

    override suspend fun resolveRoute(routeDefinition: RouteDefinition): RouteCheckResult {
        val requirements = routeDefinition.requirements ?: return RouteCheckResult.RouteAllowed

        for (requirement in requirements) {
            // A requirement with no matching guard gives null, which counts as passing.
            val result = ruleChecks.find { it.requirement == requirement }?.let { it.resolveState() }

            if (result is RouteCheckResult.RouteBlocked) return result
        }

        return RouteCheckResult.RouteAllowed
    }
}
