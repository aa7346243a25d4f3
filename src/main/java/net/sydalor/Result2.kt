/*
 * Outcome holding either Success data or an Error throwable; Error extends Result2<Nothing>, so it
 * fits any T.
 */
package net.sydalor

import com.google.gson.annotations.SerializedName

sealed class Result2<out T> {
    class Success<out T>(@SerializedName("data") val data: T): Result2<T>()
    class Error(@SerializedName("error") val error: Throwable): Result2<Nothing>()
}
