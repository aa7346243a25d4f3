/*
 * Gives section colors as raw strings plus a nullable backgroundImage flag; all three start null,
 * so missing keys stay unset.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Style(
    @SerializedName("backgroundImage") var backgroundImage: Boolean? = null,
    @SerializedName("backgroundColor") var backgroundColor: String? = null,
    @SerializedName("titleColor") var titleColor: String? = null
) : Serializable
