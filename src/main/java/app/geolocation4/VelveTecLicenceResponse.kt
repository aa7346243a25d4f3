/*
 * Gson model of a licence reply; licence and timeToLive are both null when the JSON omits them.
 */
package app.geolocation4

import com.google.gson.annotations.SerializedName

data class VelveTecLicenceResponse(
    @SerializedName("licence")
    val licence: String?,
    @SerializedName("timeToLive")
    val timeToLive: Long?,
)
