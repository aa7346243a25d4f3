package api

/**
 * A request that puts its body at the path.
 */
class PutRequest(val requestBody: Any?) : ApiRequest(null)
