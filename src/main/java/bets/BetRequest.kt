package bets

import app.betting.BetSelection
import com.evlevo.models.enums.BetType
import com.evlevo.models.enums.OddsChangePreference
import com.google.gson.annotations.SerializedName

/**
 * One bet of a strike: the supported bet type it places, the stake in cents ([price]), the odds the
 * user accepts ([oddsAcceptance], null when any odds are accepted) and the free-bet token staked
 * instead of cash, if any.
 */
data class BetRequest(
    @SerializedName("oddsAcceptance") val oddsAcceptance: Double?,
    @SerializedName("betType") val betType: Int,
    @SerializedName("sportId") val sportId: Long,
    @SerializedName("groupId") val groupId: BetType,
    @SerializedName("price") val price: Int,
    @SerializedName("payoutOddsPref") val payoutOddsPref: OddsChangePreference,
    @SerializedName("rewardTokenId") val rewardTokenId: String?,
    @SerializedName("selections") val selections: List<BetSelection>
)
