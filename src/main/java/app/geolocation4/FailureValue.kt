/*
 * Gson model holding a failure's description and type text; either stays null when absent.
 */
package app.geolocation4

import com.google.gson.annotations.SerializedName

data class FailureValue(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
