/*
 * Gson model pairing an optional wallet id with its balance entries.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class BalanceEnvelope(@SerializedName("walletId") val walletId: Int?, @SerializedName("balances") val balances: List<BalanceEnvelopeListItem>)
