/*
 * Gson root object holding the state polygons; the list is null when the JSON lacks it.
 */
package app.geolocation4

import com.google.gson.annotations.SerializedName

data class GeoStatePolygon(
    @SerializedName("states")
    val states: List<StatePolygon>? = null,
)
