/*
 * Holds one header flag, which defaults to false when "enabled" is absent.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoGameLayoutHeader(@SerializedName("enabled") var enabled: Boolean = false) : Serializable
