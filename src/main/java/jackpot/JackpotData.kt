/*
 * Gson model pairing a jackpot id with its list of pots.
 */
package jackpot

import com.google.gson.annotations.SerializedName

data class JackpotData(
    @SerializedName("jackpotId")
    val jackpotId: String,
    @SerializedName("pots")
    val pots: List<Pot>
)
