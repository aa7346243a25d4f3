/*
 * Two required, non-null flags named for logged-in and logged-out.
 */
package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

data class VisibilityCache(
    val loggedIn: Boolean,
    val loggedOut: Boolean
) : Serializable
