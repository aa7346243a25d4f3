package app.http

import a6.ApiResultValue

/**
 * Request data with headers and a body.
 *
 * @property headers request headers
 * @property body request body
 */
class GraphQLRequest(
    val headers: Map<String, Any>?,
    val body: Any
) : ApiResultValue()
