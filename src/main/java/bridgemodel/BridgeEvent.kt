package bridgemodel

import com.google.gson.annotations.SerializedName

/**
 * A page's message to the app in its simplest form: the event name, under "message" or "type"
 * depending on the page.
 */
data class BridgeEvent(
    @SerializedName("message") val message: String? = null,
    @SerializedName("type") val type: String? = null,
)
