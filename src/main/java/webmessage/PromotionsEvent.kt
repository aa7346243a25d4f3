package webmessage

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The promotions page's message: an action and its payload ("page" or "url" for links).
 */
data class PromotionsEvent(
    @SerializedName("action") val action: String? = null,
    @SerializedName("payload") val payload: JsonObject? = null,
)
