package com.evlevo.models.enums

import androidx.annotation.StringRes
import com.evlevo.sports.R

/**
 * The market a selection was picked from, as stored with a bet-slip selection: moneyline (away,
 * home, tie), spread (away, home), total (over, under) and futures. Stored by name.
 */
enum class MarketType(@StringRes val formattedNameRes: Int) {
    FUTURE(R.string.comp_tab_futures_name),
    ML(R.string.money),
    MLA(R.string.money),
    MLH(R.string.money),
    PSA(R.string.spread),
    PSH(R.string.spread),
    TIE(R.string.odds_title_draw),
    TLO(R.string.total),
    TLU(R.string.total)
}
