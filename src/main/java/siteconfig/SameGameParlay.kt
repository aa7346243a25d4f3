package siteconfig

import com.google.gson.annotations.SerializedName

/**
 * Site settings of the same-game parlay builder widget: its client id, and its client key sent
 * encrypted with the initial vector it was encrypted with.
 */
data class SameGameParlay(
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("clientKey") val clientKey: String?,
    @SerializedName("initialVector") val initialVector: String?,
)
