/*
 * Maps each lobby layout type to the tag strings that identify it; DYNAMIC_DFG is the only type
 * matched by two tags.
 */
package com.velnedex.evlevo.casino.lobby.domain.entity

enum class CasinoGameLayoutType(val layoutTags: List<String>) {
    HERO_BANNER(listOf("hero-banner")),
    LARGE_BANNER(listOf("large-banner")),
    VIDEO_BANNER(listOf("video-banner")),
    SMALL_BANNER(listOf("small-banner")),
    SLIDE_BANNER(listOf("banner-carousel")),
    DYNAMIC_DFG(listOf("dynamic-daily-free-games", "dfg-games")),
    SUGGESTED_GAMES(listOf("personal-suggested-games")),
    OFFER_PROMOTION(listOf("personal-promotions")),
    RED_TIGER_JACKPOT(listOf("red-tiger-jackpots")),
    BLUEPRINT_JACKPOT(listOf("blueprint-jackpots"))
}
