/*
 * Deserializes a JSON cashoutAmounts array into a list of CashoutAmount entries.
 */
package bets.cashout

import com.google.gson.annotations.SerializedName

data class CashoutValuesResponse(
    @SerializedName("cashoutAmounts") val cashoutAmounts: List<CashoutAmount>
)
