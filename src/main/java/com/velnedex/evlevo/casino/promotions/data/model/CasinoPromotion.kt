package com.velnedex.evlevo.casino.promotions.data.model

import com.google.gson.annotations.SerializedName

/**
 * One promotion tile: the user bucket it is for (empty for everyone), its page and image, and the
 * dates it runs between.
 */
data class CasinoPromotion(
    @SerializedName("bucket") val bucket: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("path") val path: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("expiryDate") val expiryDate: String?,
    @SerializedName("devices") val devices: List<String>?
)
