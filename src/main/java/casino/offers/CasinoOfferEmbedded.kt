/*
 * Holds the embedded offer messages as raw, untyped Gson JSON objects.
 */
package casino.offers

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class CasinoOfferEmbedded(
    @SerializedName("messages")
    val messages: List<JsonObject>? = null
)
