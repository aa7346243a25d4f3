package bridgemodel

import com.google.gson.annotations.SerializedName

/**
 * A typed page message whose data carries one value, e.g. the target of a NAVIGATE.
 */
data class BridgeMessage(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: BridgeMessageData? = null,
)

data class BridgeMessageData(
    @SerializedName("value") val value: String? = null,
)
