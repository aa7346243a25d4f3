package com.velnedex.evlevo.casino.promotions.data.model

import com.google.gson.annotations.SerializedName

/**
 * The promotions page: its categories in display order.
 */
data class CasinoPromotionsResponse(
    @SerializedName("categories") val categories: List<CasinoPromotionCategory?>?
)
