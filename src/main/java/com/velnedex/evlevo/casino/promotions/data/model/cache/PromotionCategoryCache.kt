package com.velnedex.evlevo.casino.promotions.data.model.cache

import java.io.Serializable

/**
 * Cached copy of a promotions category.
 */
data class PromotionCategoryCache(
    val title: String?,
    val type: String?,
    val promotions: List<CasinoPromotionCache?>?
) : Serializable
