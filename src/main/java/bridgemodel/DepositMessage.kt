package bridgemodel

import com.google.gson.annotations.SerializedName

/**
 * A registration or deposit page's message; a successful deposit says whether it was the first
 * one and how much it was.
 */
data class DepositMessage(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: DepositData? = null,
)

data class DepositData(
    @SerializedName("isFirstDeposit") val isFirstDeposit: Boolean? = null,
    @SerializedName("amount") val amount: Number? = null,
)
