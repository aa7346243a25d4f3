/*
 * Wraps the whole-number offer amount, null when the JSON omits it.
 */
package casino.offers

import com.google.gson.annotations.SerializedName

data class OfferAmount(
    @SerializedName("amount")
    val amount: Int? = null
)
