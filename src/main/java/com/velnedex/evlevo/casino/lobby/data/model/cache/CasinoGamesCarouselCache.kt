package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached carousel of a section or layout.
 */
data class CasinoGamesCarouselCache(
    val withHover: Boolean?,
    val customs: CustomsCache?,
    val settings: SettingsCache?
) : Serializable
