/*
 * Holds a nullable format and pattern pair as Java-serializable data.
 */
package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

data class IconCache(
    val format: String?,
    val pattern: String?
) : Serializable
