package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached layout of a section: its carousel, who sees it, its layout type and jackpot names.
 */
data class CasinoGameLayoutCache(
    val carousel: CasinoGamesCarouselCache?,
    val visibility: VisibilityCache?,
    val layoutType: String?,
    val names: List<String>?
) : Serializable
