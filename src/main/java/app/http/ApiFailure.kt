package app.http

import api.ApiResult

/**
 * Failed API result.
 *
 * @param T type of the expected value
 * @property error cause of the failure
 */
class ApiFailure<T>(val error: Throwable) : ApiResult<T>()
