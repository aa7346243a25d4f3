/*
 * Holds two size flags for a tile, and each one defaults to false when its key is absent.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoGameSize(@SerializedName("wide") var wide: Boolean = false, @SerializedName("tall") var tall: Boolean = false) : Serializable
