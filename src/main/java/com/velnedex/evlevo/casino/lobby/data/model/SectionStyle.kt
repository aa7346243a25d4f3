/*
 * Wraps the main Style of a section; main stays null when the key is absent.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SectionStyle(
    @SerializedName("main") var main: Style? = null
) : Serializable
