/*
 * Groups a carousel's hover flag with its Customs and Settings objects. Any of the three may be
 * null when the JSON leaves it out.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoGamesCarousel(
    @SerializedName("withHover") val withHover: Boolean? = null,
    @SerializedName("customs") val customs: Customs? = null,
    @SerializedName("settings") val settings: Settings? = null
) : Serializable
