/*
 * Pairs a breakpoint with the Settings and optional Customs used there; settings has no default,
 * unlike breakpoint and customs.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Responsive(
    @SerializedName("breakpoint") var breakpoint: Int = 0,
    @SerializedName("customs") var customs: Customs? = null,
    @SerializedName("settings") var settings: Settings
) : Serializable
