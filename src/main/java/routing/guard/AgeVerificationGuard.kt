/*
 * Decides whether a route requiring age verification may open. Any stored session allows it;
 * without one, the route is blocked only when the account config enables
 * AGE_VERIFICATION_REQUIRED. An IllegalArgumentException from either lookup is logged and treated
 * as blocked.
 */
package routing.guard

import accountconfig.getAccountConfig
import app.modules.ModuleRegistry
import lm.RouteCheckResult
import lm.RouteCheckResult.RouteAllowed
import lm.RouteCheckResult.RouteBlocked
import com.velnedex.evlevo.features.account.config.AccountFeatures
import com.velnedex.evlevo.routing.models.RouteRequirement
import routing2.RouteGuard
import logging.Logger
import login.LoginStorage

class AgeVerificationGuard(
    private val loginStorage: LoginStorage,
    private val ballySDK: ModuleRegistry
) : RouteGuard {
    override fun getRequirement(): RouteRequirement {
        return RouteRequirement.AGE_VERIFICATION
    }

    override fun resolveState(): RouteCheckResult {
        return try {
            val isLoggedIn = loginStorage.getSession() != null
            if (isLoggedIn) {
                RouteAllowed
            } else if (ballySDK.getAccountConfig().isEnabled(AccountFeatures.AGE_VERIFICATION_REQUIRED)) {
                RouteBlocked(RouteRequirement.AGE_VERIFICATION)
            } else {
                RouteAllowed
            }
        } catch (ex: IllegalArgumentException) {
            Logger.e(ex)
            RouteBlocked(RouteRequirement.AGE_VERIFICATION)
        }
    }
}
