package app.http

/**
 * Api Response Data
 *
 * @param T type of the response value
 * @property response the result value
 * @property headers response headers
 * @property code response code
 */
data class Result<T>(
    val response: ApiResult<T>,
    val headers: Map<String, String>,
    val code: Int
)
