/*
 * Holds the single optional currency string, which is null when the JSON key is missing.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class CurrencyConfiguration(
    @SerializedName("currency")
    var currency: String? = null
)
