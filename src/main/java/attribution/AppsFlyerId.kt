package attribution

/**
 * The attribution library's id for this install.
 */
data class AppsFlyerId(val id: String)
