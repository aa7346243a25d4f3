/*
 * Gson wrapper that holds the optional playerDetails object under key "playerDetails".
 */
package dfg.model

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("playerDetails") val playerDetails: PlayerDetails?
)
