/*
 * Serializes to a JSON body carrying one betIds array of strings.
 */
package bets.cashout

import com.google.gson.annotations.SerializedName

data class CashoutValuesRequest(
    @SerializedName("betIds") private val betIds: List<String>
)
