/*
 * Gson body for a token request with user id and licence; mobileNumber defaults to an empty string
 * and reason to "game".
 */
package app.geolocation4

import com.google.gson.annotations.SerializedName

data class TokenRequest(

    @SerializedName("userId")
    val userId: String,

    @SerializedName("licence")
    val licence: String,

    @SerializedName("mobileNumber")
    val mobileNumber: String = "",

    @SerializedName("reason")
    val reason: String = "game",
)
