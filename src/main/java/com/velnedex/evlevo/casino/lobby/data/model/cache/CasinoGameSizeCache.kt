package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached copy of a game's tile size; both flags default to false, the normal footprint.
 */
data class CasinoGameSizeCache(
    val wide: Boolean = false,
    val tall: Boolean = false
) : Serializable
