/*
 * Describes one lobby section as Gson reads it from JSON. A section can hold a games list, a
 * slides list, or both, along with display data such as style, a video URL and a nested layout.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to null, and only carousel is a var, so it can be replaced after parsing
 * while the rest stay fixed.
 */
data class CasinoGameSection(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sectionId") val sectionId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("games") val games: List<CasinoGame>? = null,
    @SerializedName("slides") val slides: List<CasinoSlide>? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("webComponentData") val webComponentData: WebComponentData? = null,
    @SerializedName("style") val style: SectionStyle? = null,
    @SerializedName("carousel") var carousel: CasinoGamesCarousel? = null,
    @SerializedName("videoUrl") val videoUrl: String? = null,
    @SerializedName("layout") val layout: CasinoGameLayout? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("gameSkin") val gameSkin: String? = null
) : Serializable
