package api

/**
 * A request that posts its body to the path.
 */
class PostRequest(val requestBody: Any?) : ApiRequest(null)
