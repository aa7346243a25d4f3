/*
 * Holds one Gson-deserialized page of bet history; bets stays null when the JSON omits that array.
 */
package bets.cashout

import com.evlevo.models.api.mybets.BetHistoryItem
import com.google.gson.annotations.SerializedName

data class BetHistory(
    @SerializedName("totalResults") val totalResults: Long,
    @SerializedName("offset") private val offset: Long,
    @SerializedName("limit") private val limit: Long,
    @SerializedName("bets") val bets: List<BetHistoryItem>?
)
