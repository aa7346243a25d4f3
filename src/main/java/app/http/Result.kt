package app.http

import api.ApiResult

/**
 * Api Response Data
 *
 * @param T type of the response value
 * @property result the result value
 * @property headers response headers
 * @property code response code
 */
data class Result<T>(
    val result: ApiResult<T>,
    val headers: Map<String, String>,
    val code: Int
)
