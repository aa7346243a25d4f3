package bets

import com.evlevo.models.api.mybets.BetHistoryOdds
import com.evlevo.models.enums.mybets.BetCategory
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.models.enums.mybets.CashOutState

/**
 * A placed bet as my bets shows it, mapped from the bet history (amounts already formatted for
 * display). The cash-out amount in cents comes from the cash-out values endpoint; the vars below the
 * constructor are client state kept across refreshes.
 */
data class OpenBet(
    val betId: String,
    val wagerAmount: String,
    val isFreeBet: Boolean?,
    val toReturn: String,
    val potentialPayout: String,
    val winningAmount: String,
    val winningPercentage: Long,
    val betCategory: BetCategory,
    val title: String,
    val status: BetStatus,
    val statusType: String,
    val origin: String,
    val odds: BetHistoryOdds,
    val betCreationTime: String,
    val selections: List<BetSelection>,
    val betHeaderTitleData: BetHeaderTitle,
    val cashoutAmount: Long? = null,
) {
    var cashOutState: CashOutState = CashOutState.AVAILABLE
    var isExpanded: Boolean = false
    var oddsChange: Boolean = false
    var errorMessage: String? = null
    var displayValue: String? = null

    val id get() = betId
    val wager get() = wagerAmount
    val category get() = betCategory
    val totalOdds get() = odds
    val totalWin get() = winningAmount
    val potentialWin get() = potentialPayout
    val potentialWinAlt get() = toReturn
    val cashOutAmount get() = cashoutAmount
    val cashOutValue get() = cashoutAmount
    val cashOutMessage get() = errorMessage.orEmpty()
    val cashOutHidden get() = isFreeBet
}
