/*
 * Message body model; offerAmount has no annotation, so Gson matches it by its field name.
 */
package casino.offers

import com.google.gson.annotations.SerializedName

data class MessageBody(
    @SerializedName("actions")
    val actions: List<Any>? = null,
    val offerAmount: OfferAmount? = null
)
