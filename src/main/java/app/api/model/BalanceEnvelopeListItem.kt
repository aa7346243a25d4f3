/*
 * Gson model for one balance entry; every field may be absent and deserializes to null.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class BalanceEnvelopeListItem(@SerializedName("balanceType") val balanceType: String?, @SerializedName("amount") val amount: Float?, @SerializedName("currencyIso") val currencyIso: String?)
