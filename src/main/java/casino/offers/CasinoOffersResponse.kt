/*
 * Top-level Gson model of a paged offers response: links, limit, offset and total count, with
 * messages nested under the embedded key.
 */
package casino.offers

import com.google.gson.annotations.SerializedName

data class CasinoOffersResponse(
    @SerializedName("_links")
    var links: Links? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("totalResults")
    var totalResults: Int? = null,
    @SerializedName("_embedded")
    var embedded: CasinoOfferEmbedded? = null
)
