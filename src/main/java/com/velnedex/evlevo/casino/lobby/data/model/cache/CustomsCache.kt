package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached carousel customs; rows and size stay null when the lobby omits them.
 */
data class CustomsCache(
    val enabled: Boolean,
    val rows: Int?,
    val size: CasinoGameSizeCache?
) : Serializable
