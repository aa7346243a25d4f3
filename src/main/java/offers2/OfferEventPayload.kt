/*
 * Gson payload of an offer event; url and name default to null when absent.
 */
package offers2

import com.google.gson.annotations.SerializedName

internal data class OfferEventPayload(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("name")
    val name: String? = null
)
