package urls

/**
 * The host's URLs for the casino: API and CDN bases, and member URLs built from a path.
 */
interface AppSettings {
    val baseUrl: String
    val clientVersion: String
    val secureBaseUrl: String
    val cdnUrl: String
    val environmentName: String

    fun buildUrl(path: String, memberAccountId: String, parameters: Map<String, String?>?): String

    fun isKnownRoute(route: String): Boolean
}
