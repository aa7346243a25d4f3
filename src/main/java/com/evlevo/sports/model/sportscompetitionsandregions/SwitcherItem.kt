/*
 * Describes one ranked entry of a rankable sport type, with a primary image URL and a fallback
 * URL.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

import com.evlevo.models.enums.RankableSportType

data class SwitcherItem(
    val id: String,
    val name: String,
    val rank: Int,
    val type: RankableSportType,
    val imageUrl: String,
    val fallbackUrl: String
)
