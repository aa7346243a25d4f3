package bets

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.evlevo.sports.R

/**
 * Title of a bet card in my bets: the bet type text of the history, or a count of selections or
 * legs. Same-game bets ([isBonusBet]) show the same-game icon beside the title.
 */
sealed class BetHeaderTitle(val isBonusBet: Boolean)

data class BetHistoryBetType(val value: String) : BetHeaderTitle(false)

data class MultipleBetsHeaderTitle(val value: Int) : BetHeaderTitle(false) {
    @StringRes
    val resId: Int = R.string.my_bets_multiple_bets_title
}

data class SgpNortarixHeaderTitle(val value: Int) : BetHeaderTitle(true) {
    @StringRes
    val resId: Int = R.string.my_bets_sgp_nortarix_title
}

data class SingleSgpHeaderTitle(val oddInteger: Int) : BetHeaderTitle(true) {
    @PluralsRes
    val resId: Int = R.plurals.my_bets_single_sgp_title
}
