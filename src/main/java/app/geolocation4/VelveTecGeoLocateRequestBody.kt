/*
 * Gson request body that sends a single string under the key geopacket.
 */
package app.geolocation4

import com.google.gson.annotations.SerializedName

data class VelveTecGeoLocateRequestBody(
    @SerializedName("geopacket")
    val geopacket: String,
)
