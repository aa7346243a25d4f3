package api

/**
 * Outcome of an API call: an [app.http.ApiSuccess] holding the value or an [app.http.ApiFailure]
 * holding the error.
 *
 * @param T type of the expected value
 */
abstract class ApiResult<T>
