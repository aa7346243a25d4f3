/*
 * Wraps the geo refetch settings read from the "geoRefetchConfig" JSON key.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class GeoLocationConfiguration(
    @SerializedName("geoRefetchConfig") val geoRefetchConfig: GeoRefetchConfig
)
