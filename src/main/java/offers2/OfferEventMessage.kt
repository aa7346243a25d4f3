/*
 * Gson model pairing an offer event with an optional payload, under the JSON keys event and
 * payload.
 */
package offers2

import com.velnedex.evlevo.casino.offers.presentation.events.model.OfferEvent
import com.google.gson.annotations.SerializedName

internal data class OfferEventMessage(
    @SerializedName("event")
    var event: OfferEvent,
    @SerializedName("payload")
    var payload: OfferEventPayload?
)
