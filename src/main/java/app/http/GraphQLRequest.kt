package app.http

import app.options.ApiResultValue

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
