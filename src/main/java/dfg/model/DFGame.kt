/*
 * Gson-mapped game entry: skin, raw status string and an optional nested summary.
 */
package dfg.model

import com.google.gson.annotations.SerializedName

data class DFGame(
    @SerializedName("gameSkin") val gameSkin: String,
    @SerializedName("status") val status: String,
    @SerializedName("summary") val summary: Summary?,
)
