/*
 * Gson maps the JSON key sessionValid onto this Serializable response's single flag.
 */
package com.velnedex.evlevo.features.networkchecker.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SessionResponse(
    @SerializedName("sessionValid")
    val sessionValid: Boolean
) : Serializable
