/*
 * Logout reply: a response code and an optional ResponseError.
 */
package account

import com.google.gson.annotations.SerializedName

data class LogoutEntity(
    @SerializedName("responseCode")
    val responseCode: Int,
    @SerializedName("error")
    val error: ResponseError?
)
