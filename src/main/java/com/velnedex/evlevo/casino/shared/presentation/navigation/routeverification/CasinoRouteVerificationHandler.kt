/*
 * Checks a route rule through the shared SDK's routing API and reports the result through the
 * action's optional callbacks: in-progress first, then default, success or failure.
 */
package com.velnedex.evlevo.casino.shared.presentation.navigation.routeverification

import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteAction
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement
import casino.routing.CasinoRouteResult
import casino.routing.CasinoRouteRule
import sd.CasinoNavigatorDependencies
import app.sdk.SharedSdk

/**
 * Implementation of route verification.
 */
internal class CasinoRouteVerificationHandler(
    private val sharedSdk: SharedSdk
) : CasinoNavigatorDependencies {

    override suspend fun verifyRoute(rule: CasinoRouteRule?, action: CasinoRouteAction) {
        // Fires before the suspending SDK call, so the caller is told the check has started while
        // it runs.
        action.inProgress?.invoke()
        when {
            // A null rule skips the SDK entirely and takes the default path.
            rule == null -> action.default?.invoke()
            else -> when (val result = sharedSdk.routingApi.verifyRule(rule, action)) {
                is CasinoRouteResult.Pass -> action.success?.invoke()
                is CasinoRouteResult.Fail -> action.failure?.invoke(result.routeType)
            }
        }
    }
}
