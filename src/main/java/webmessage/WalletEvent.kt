package webmessage

import com.google.gson.annotations.SerializedName

/**
 * The payments lobby's message: deposit and withdrawal results, and the address to write to.
 */
data class WalletEvent(
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: WalletEventData? = null,
)

data class WalletEventData(
    @SerializedName("isFirstDeposit") val isFirstDeposit: Boolean? = null,
    @SerializedName("depositAmount") val depositAmount: Number? = null,
    @SerializedName("withdrawalId") val withdrawalId: Number? = null,
    @SerializedName("email") val email: String? = null,
)
