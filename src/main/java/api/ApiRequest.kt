package api

/**
 * A GET request; the query parameters, when given, are sent as the query string.
 */
open class ApiRequest(queryMap: Map<String, String>?) {
    val queryParameters: Map<String, String>? = queryMap
}
