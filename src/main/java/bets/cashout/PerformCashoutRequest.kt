/*
 * Serializes to a JSON body naming one bet, an integer cashout amount, and an OddsChangePreference
 * under the amountChangePreference key.
 */
package bets.cashout

import com.evlevo.models.enums.OddsChangePreference
import com.google.gson.annotations.SerializedName

data class PerformCashoutRequest(
    @SerializedName("betId")
    private val betId: String,
    @SerializedName("cashoutAmount")
    private val cashoutAmount: Int,
    @SerializedName("amountChangePreference")
    private val amountChangePreference: OddsChangePreference
)
