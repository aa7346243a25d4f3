/*
 * Three nullable style values: one image flag and two color strings.
 */
package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

data class StyleCache(
    val backgroundImage: Boolean?,
    val backgroundColor: String?,
    val titleColor: String?
): Serializable
