package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached copy of a lobby section. games and slides stay null, not empty, when absent.
 */
data class CasinoGameSectionCache(
    val title: String?,
    val sectionId: String?,
    val name: String?,
    val games: List<CasinoGameCache>?,
    val slides: List<CasinoSlideCache>?,
    val url: String?,
    val image: String?,
    val webComponentData: WebComponentDataCache?,
    val style: SectionStyleCache?,
    val carousel: CasinoGamesCarouselCache?,
    val videoUrl: String?,
    val layout: CasinoGameLayoutCache?,
    val subtitle: String?,
    val gameSkin: String?
) : Serializable
