/*
 * Gson model for the links block; curies stay untyped, as Gson's generic maps, lists or
 * primitives.
 */
package casino.offers

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("curies")
    val curies: List<Any>? = null,
    @SerializedName("self")
    val self: CasinoOfferSelf? = null
)
