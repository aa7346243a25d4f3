/*
 * Pairs a bet id with a cashout amount that may be null.
 */
package bets.cashout

import com.google.gson.annotations.SerializedName

data class CashoutAmount(
    @SerializedName("betId") val betId: String,
    @SerializedName("cashoutAmount") val cashoutAmount: Long?
)
