/*
 * Gson-mapped envelope pairing a Result2 payload with string headers and an integer code.
 */
package net.sydalor

import com.google.gson.annotations.SerializedName

class Response<out T> (
    @SerializedName("response") val response: Result2<T>,
    @SerializedName("headers") val headers: Map<String,String>,
    @SerializedName("code") val code: Int
)
