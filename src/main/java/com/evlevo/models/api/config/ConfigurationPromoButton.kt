package com.evlevo.models.api.config

import com.google.gson.annotations.SerializedName

/**
 * A button on a promo banner, opening its url.
 */
data class ConfigurationPromoButton(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
)
