/*
 * One error detail: an error string and optional argument list.
 */
package account

import com.google.gson.annotations.SerializedName

data class ResponseErrorDetails(
    @SerializedName(value = "arguments") var arguments: List<Any>?,
    @SerializedName(value = "error") var error: String
)
