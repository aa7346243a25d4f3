/*
 * Pairs an icon format with a pattern string; both are mutable and default to null.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Icon(
    @SerializedName("format") var format: String? = null,
    @SerializedName("pattern") var pattern: String? = null
) : Serializable
