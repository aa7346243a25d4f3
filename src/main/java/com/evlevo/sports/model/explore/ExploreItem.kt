/*
 * Holds one ranked explore entry with its sport type, image URL and fallback URL.
 */
package com.evlevo.sports.model.explore

import com.evlevo.models.enums.RankableSportType

data class ExploreItem(
    val id: String,
    val name: String,
    val rank: Int,
    val type: RankableSportType,
    val imageUrl: String,
    val fallbackUrl: String
)
