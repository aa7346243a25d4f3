package session

/**
 * The member's session as pages and SDKs outside the app's own screens need it: the third-party
 * gaming token, the site and its URLs, and who is logged in (0 when nobody is).
 */
data class SessionInfo(
    val accessToken: String,
    val websiteName: String,
    val baseUrl: String,
    val paymentsUrl: String,
    val isAuthenticated: Boolean,
    val memberId: Int,
)
