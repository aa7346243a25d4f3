package com.evlevo.models.api.config

import com.google.gson.annotations.SerializedName

/**
 * A promo banner of the home carousel: texts, image asset name, the banner's own link and its
 * buttons.
 */
data class ConfigurationPromoBanner(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("buttons") val buttons: List<ConfigurationPromoButton> = emptyList(),
)
