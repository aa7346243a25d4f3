package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached copy of a lobby category; every field may be missing.
 */
data class CategoryCache(
    val categoryId: String?,
    val name: String?,
    val title: String?,
    val availability: List<String>?,
    val icons: List<IconCache>?,
    val url: String?,
    val background: BackgroundCache?,
    val slug: String?
) : Serializable
