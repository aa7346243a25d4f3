/*
 * Checks a casino route rule against the app's own route verifier. The rule's pattern, category,
 * query and requirements are copied into a route definition, with each requirement translated into
 * the app's enum. The verifier's answer then becomes a pass, or a failure that names the
 * requirement that blocked the route.
 */
package com.velnedex.evlevo.ui.features.casino.routing

import casino.routing.CasinoRouteResult
import casino.routing.CasinoRouteRule
import casino.routing.RoutingApi
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteAction
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement
import com.velnedex.evlevo.routing.models.RouteRequirement
import mapping.toRequirement
import routing2.RouteRuleVerifier
import lm.RouteCheckResult
import lm.RouteDefinition

internal class RoutingApiImpl(private val routingRuleOrchestrator: RouteRuleVerifier) : RoutingApi {
    override suspend fun verifyRule(
        rule: CasinoRouteRule,
        action: CasinoRouteAction
    ): CasinoRouteResult {
        // A rule with null requirements passes null on, not an empty list.
        val routeDefinition =
            RouteDefinition(rule.pattern,
                rule.category,
                query = rule.query,
                requirements = rule.routeRequirements?.map { requirement ->
                    requirement.toAppData()
                }?.toList()
            )
        // A blocked result carries the single requirement that stopped the route; it is mapped
        // back into the casino result type.
        return when (val checkResult = routingRuleOrchestrator.resolveRoute(routeDefinition)) {
            is RouteCheckResult.RouteAllowed -> {
                CasinoRouteResult.Pass
            }

            is RouteCheckResult.RouteBlocked -> {
                CasinoRouteResult.Fail(checkResult.requirement.toRequirement())
            }
        }
    }
}

/**
 * This `when` has no else branch, so adding a value to the casino enum will not compile until it
 * is mapped here.
 */
private fun CasinoRouteRequirement.toAppData(): RouteRequirement = when (this) {
    CasinoRouteRequirement.LOGGED_IN -> RouteRequirement.LOGGED_IN
    CasinoRouteRequirement.GEO_VERIFICATION -> RouteRequirement.GEO_VERIFICATION
    CasinoRouteRequirement.GEO_COMPLY -> RouteRequirement.GEO_COMPLY
    CasinoRouteRequirement.AGE_VERIFICATION -> RouteRequirement.AGE_VERIFICATION
}
