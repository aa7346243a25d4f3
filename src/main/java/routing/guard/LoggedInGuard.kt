/*
 * Allows login-only routes while loginStorage holds a session and otherwise blocks them under
 * LOGGED_IN. An IllegalArgumentException from the session lookup is logged and also blocks the
 * route, so a failed lookup never lets a user through.
 */
package routing.guard

import lm.RouteCheckResult
import lm.RouteCheckResult.RouteAllowed
import lm.RouteCheckResult.RouteBlocked
import com.velnedex.evlevo.routing.models.RouteRequirement
import routing2.RouteGuard
import logging.Logger
import login.LoginStorage

class LoggedInGuard(private val loginStorage: LoginStorage) : RouteGuard {
    override fun getRequirement(): RouteRequirement {
        return RouteRequirement.LOGGED_IN
    }

    override fun resolveState(): RouteCheckResult {
        return try {
            if (loginStorage.getSession() != null) RouteAllowed else RouteBlocked(RouteRequirement.LOGGED_IN)
        } catch(ex: IllegalArgumentException) {
            Logger.e(ex)
            RouteBlocked(RouteRequirement.LOGGED_IN)
        }
    }
}
