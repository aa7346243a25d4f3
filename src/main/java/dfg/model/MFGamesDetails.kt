package dfg.model

import com.google.gson.annotations.SerializedName

/**
 * record class representing MFGames details
 */
data class MFGamesDetails(
    @SerializedName("mfgEarnedPicks") val mfgEarnedPicks: Int?,
    @SerializedName("mfgStatus") val mfgStatus: String?
)
