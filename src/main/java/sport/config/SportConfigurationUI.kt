/*
 * Holds optional UI settings for a sport configuration; teamJuncture defaults to null.
 */
package sport.config

import com.google.gson.annotations.SerializedName

data class SportConfigurationUI(
    @SerializedName("teamJuncture")
    val teamJuncture: String? = null
)
