package app.utils

import app.sdk.SharedSdk

class LoginChecker(
    val sdk: SharedSdk,
) {
    /**
     * Allowed if logged-out compliance is off, the session is logged in, or a logged-out
     * alternative (such as a logged-out image) is given.
     */
    fun isAllowed(userId: String?): Boolean {
        return (!sdk.config().isCasinoLoggedOutComplianceEnabled || sdk.session().isLoggedIn().value || userId != null)
    }
}
