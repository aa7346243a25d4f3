/*
 * Gson model of one named state shape; coordinates nest three list levels of nullable numbers,
 * with a type string beside them.
 */
package app.geolocation4

import com.google.gson.annotations.SerializedName

data class StatePolygon(
    @SerializedName("coordinates")
    val coordinates: List<List<List<Double?>>>? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,
)
