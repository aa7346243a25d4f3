package dfg.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing DFG Game Winners response
 */
data class DfgGameWinners(
    @SerializedName("data") val data: WinnersDetails?,
    @SerializedName("status") val status: Int?
)
