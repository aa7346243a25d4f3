package com.velnedex.evlevo.casino.promotions.data.model

import com.google.gson.annotations.SerializedName

/**
 * One promotions category; a type of "errors" marks a category that is not shown.
 */
data class CasinoPromotionCategory(
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("promotions") val promotions: List<CasinoPromotion?>?
)
