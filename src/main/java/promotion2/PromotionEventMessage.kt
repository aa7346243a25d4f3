/*
 * A Gson model that pairs a PromotionEvent from the "event" key with a nullable payload from
 * "payload".
 */
package promotion2

import com.velnedex.evlevo.casino.promotioninfo.presentation.events.model.PromotionEvent
import com.google.gson.annotations.SerializedName

data class PromotionEventMessage(
    @SerializedName("event")
    val event : PromotionEvent,
    @SerializedName("payload")
    val payload : PromotionEventPayload?
)
