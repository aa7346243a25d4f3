package com.velnedex.evlevo.casino.promotions.data.model.cache

import java.io.Serializable

/**
 * Cached copy of a promotion, field for field as the promotions page gives it.
 */
data class CasinoPromotionCache(
    val bucket: String?,
    val title: String?,
    val path: String?,
    val image: String?,
    val url: String?,
    val startDate: String?,
    val expiryDate: String?,
    val devices: List<String>?
) : Serializable
