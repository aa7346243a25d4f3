/*
 * Describes one bet type supported for a sport, with its group, payout odds, odds and selections,
 * filled from JSON by Gson.
 */
package app.jalvedor

import app.betting.BetSelection
import com.evlevo.models.api.jalvedor.ResultOdds
import com.evlevo.models.enums.BetType
import com.google.gson.annotations.SerializedName

/**
 * Gson can leave a non-null field null at runtime when its JSON key is missing.
 */
data class SupportedBetType(
    @SerializedName("betTypeId") val betTypeId: Int,
    @SerializedName("sportTypeId") val sportTypeId: Long, // sportTypeId is Long
    @SerializedName("betTypeGroup") val betTypeGroup: BetType,
    @SerializedName("payoutOdds") val payoutOdds: Float,
    @SerializedName("odds") val odds: ResultOdds,
    @SerializedName("selections") val selections: List<BetSelection>
)
