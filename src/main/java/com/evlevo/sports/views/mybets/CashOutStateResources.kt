package com.evlevo.sports.views.mybets

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.evlevo.models.enums.mybets.CashOutState
import com.evlevo.sports.R

/**
 * Label of the cash-out button in this state; the formats take the cash-out amount.
 */
@StringRes
fun CashOutState.messageRes(): Int = when (this) {
    CashOutState.CONFIRM -> R.string.my_bets_cash_out_confirm
    CashOutState.CASHING_OUT -> R.string.my_bets_cashing_out
    CashOutState.SUCCESS, CashOutState.CASH_OUT_SUCCESS -> R.string.my_bets_cashed_out
    CashOutState.SUSPENDED, CashOutState.UNAVAILABLE -> R.string.my_bets_cash_out_suspended
    else -> R.string.my_bets_cash_out
}

/**
 * The button shows its processing animation while the cash-out request runs.
 */
fun CashOutState.processState(): Boolean = this == CashOutState.CASHING_OUT

/**
 * A cash-out that cannot be taken is labelled in a dimmed colour.
 */
@ColorRes
fun CashOutState.textColorRes(): Int = when (this) {
    CashOutState.SUSPENDED, CashOutState.UNAVAILABLE -> R.color.purpleHue4
    else -> R.color.white
}
