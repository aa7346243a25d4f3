/*
 * Pairs a breakpoint number with required settings and optional customs, all serializable.
 */
package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

data class ResponsiveCache (
    val breakpoint: Int,
    val customs: CustomsCache?,
    val settings: SettingsCache
) : Serializable
