/*
 * Holds a color string read from JSON by Gson; a missing "color" key leaves "white".
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Background(@SerializedName("color") val color: String = "white") : Serializable
