package message

import com.google.gson.annotations.SerializedName
import com.velnedex.evlevo.casino.offersinfo.presentation.events.model.OfferInfoEvent

/**
 * A message the offer page posts to the app: an event and its optional value.
 */
internal data class OfferInfoMessage(
    @SerializedName("event")
    val event: OfferInfoEvent,
    @SerializedName("data")
    val data: Data?
) {
    internal data class Data(@SerializedName("value") val value: String?)
}
