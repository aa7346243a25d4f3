/*
 * Carries styling values for the last-played game bar as read from JSON by Gson, with colors kept
 * as raw strings and every dimension nullable.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A key missing from the JSON leaves its field null, so callers pick their own fallback; crossSize
 * alone is a Double.
 */
data class RemoteLastPlayedGameBar(
    @SerializedName("height") val height: Int? = null,
    @SerializedName("imageWidth") val imageWidth: Int? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("titleTextColor") val titleTextColor: String? = null,
    @SerializedName("descTextColor") val descTextColor: String? = null,
    @SerializedName("cornerRadius") val cornerRadius: Int? = null,
    @SerializedName("crossSize") val crossSize: Double? = null,
    @SerializedName("spacerWidth") val spacerWidth: Int? = null,
) : Serializable
