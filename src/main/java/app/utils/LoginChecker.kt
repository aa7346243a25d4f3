package app.utils

import app.sdk.SharedSdk

class LoginChecker(
    private val sdk: SharedSdk,
) {
    /**
     * Access is allowed if login is not required, the session is logged in, or a user id is given.
     */
    fun isAllowed(userId: String?): Boolean {
        return (!sdk.config().isLoginRequired() || sdk.session().isLoggedIn().value || userId != null)
    }
}
