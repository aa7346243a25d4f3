package tracking

/**
 * Sends tracking hits to the tracking servers.
 */
interface NetworkApi {
    /**
     * GETs [path] with [queryParams] as its query; true when the server answered with success.
     */
    suspend fun trackIncomeAccess(path: String, queryParams: Map<String, Any?>): Boolean
}
