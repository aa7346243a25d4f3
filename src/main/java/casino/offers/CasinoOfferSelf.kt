/*
 * Holds the single href string read from a link's JSON object.
 */
package casino.offers

import com.google.gson.annotations.SerializedName

data class CasinoOfferSelf(
    @SerializedName("href")
    val href: String? = null
)
