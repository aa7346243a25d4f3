/*
 * Converts an HTTP result into the carousel Result: success data goes to toSuccess with the
 * caller's extra value, a failure's error to toError, anything else to a generic error.
 */
package app.casino.image

import app.carousel.Result as Result2
import app.http.ApiFailure
import app.http.Result as ApiResult
import app.http.ApiSuccess

abstract class ResultMapper<M, E> {

    abstract fun toSuccess(dto: M, extraValue: Any?): Result2.Success<E>

    abstract fun toError(throwable: Throwable): Result2.Fail<E>

    fun map(result: ApiResult<M>, extraValue: Any?): Result2<E> {
        return when (val data = result.result) {
            is ApiSuccess<M> -> toSuccess(data.data, extraValue)
            is ApiFailure<*> -> toError(data.error)
            else -> toError(Throwable("Generic error"))
        }
    }
}
