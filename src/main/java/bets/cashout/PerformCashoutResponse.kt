/*
 * Deserializes a cashout outcome with its CashoutResult, message and new amount;
 * originalCashoutAmount is private, so outside code sees it only through toString and equality.
 */
package bets.cashout

import com.evlevo.models.enums.CashoutResult
import com.google.gson.annotations.SerializedName

data class PerformCashoutResponse(
    @SerializedName("result")
    val result: CashoutResult,
    @SerializedName("message")
    val message: String,
    @SerializedName("originalCashoutAmount")
    private val originalCashoutAmount: Int,
    @SerializedName("newCashoutAmount")
    val newCashoutAmount: Int
)
