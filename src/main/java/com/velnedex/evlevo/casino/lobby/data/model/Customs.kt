/*
 * Holds per-breakpoint layout overrides; enabled defaults to false, while itemsPerColumn and size
 * stay null unless the JSON supplies them.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Customs(
    @SerializedName("enabled") var enabled: Boolean = false,
    @SerializedName("itemsPerColumn") var itemsPerColumn: Int? = null,
    @SerializedName("size") var size: CasinoGameSize? = null
) : Serializable
