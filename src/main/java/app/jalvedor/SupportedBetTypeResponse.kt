/*
 * Wraps the supported bet types found under the JSON key betTypes.
 */
package app.jalvedor

import com.google.gson.annotations.SerializedName

data class SupportedBetTypeResponse(
    @SerializedName("betTypes") val betTypes: List<SupportedBetType>
)
