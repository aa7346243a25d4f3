package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached category background.
 */
data class BackgroundCache(val color: String) : Serializable
