/*
 * Gson-mapped player state: current day, day entries, MFG details, a picks flag and wins.
 */
package dfg.model

import com.google.gson.annotations.SerializedName

data class PlayerDetails(
    @SerializedName("currentDay") val currentDay: String?,
    @SerializedName("daysPlayed") val daysPlayed: List<DaysDetail>,
    @SerializedName("mfgDetails") val mfgDetails: MFGamesDetails?,
    @SerializedName("dfgPicksRemaining") val dfgPicksRemaining: Boolean?,
    @SerializedName("wins") val wins: List<Any>
)
