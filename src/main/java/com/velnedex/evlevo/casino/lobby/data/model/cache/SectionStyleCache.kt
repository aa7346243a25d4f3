/*
 * Wraps one optional main StyleCache and can be serialized as a whole.
 */
package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

data class SectionStyleCache(
    val main: StyleCache?
): Serializable
