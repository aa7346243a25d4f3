package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Cached copy of a lobby game, field for field as the lobby JSON gives it.
 */
data class CasinoGameCache(
    val title: String?,
    val sectionTitle: String?,
    val name: String?,
    val sectionId: String?,
    val gameSkin: String?,
    val size: CasinoGameSizeCache?,
    val demoUrl: String?,
    val realUrl: String?,
    val representativeColor: String?,
    val progressiveBackgroundColor: String?,
    val imgUrlPattern: String?,
    val fullImageUrl: String?,
    val webComponentData: WebComponentDataCache?,
    val isProgressiveJackpot: Boolean?,
    val sectionName: String?,
    val position: Int,
    val dfgWeeklyImgUrlPattern: String?,
    val category: String?,
    val loggedOutImgUrlPattern: String?,
    val videoUrlPattern: String?
) : Serializable
