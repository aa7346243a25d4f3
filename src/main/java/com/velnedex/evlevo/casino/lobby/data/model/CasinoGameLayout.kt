/*
 * Describes how a section is laid out, read from JSON by Gson: carousel settings, visibility,
 * header flag, a type string and a list of jackpot identifiers.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoGameLayout(
    @SerializedName("carousel") val carousel: CasinoGamesCarousel? = null,
    @SerializedName("show") val show: Visibility? = null,
    @SerializedName("className") val className: String? = null,
    @SerializedName("header") val header: CasinoGameLayoutHeader? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("jackpots") val jackpots: List<String>? = null
) : Serializable
