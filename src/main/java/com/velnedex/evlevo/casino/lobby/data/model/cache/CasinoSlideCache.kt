package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached copy of a lobby slide.
 */
data class CasinoSlideCache(
    val image: String?,
    val representativeColor: String?,
    val link: String?,
    val bucketType: String?,
    val name: String?
) : Serializable
