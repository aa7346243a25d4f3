/*
 * Gson model for the optional details that can come with a game event, each read from the JSON key
 * named in its annotation.
 */
package gameevents

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, except isGameHistoryAvailable, which defaults to
 * false when the constructor is called without it.
 */
data class GameEventPayload(
    @SerializedName("type") val type: String? = null,
    @SerializedName("gamekey") val gameKey: String? = null,
    @SerializedName("showGameInfo") val showGameInfo: Boolean? = null,
    @SerializedName("isGameHistoryAvailable") val isGameHistoryAvailable: Boolean? = false,
    @SerializedName("url") val url: String? = null,
    @SerializedName("ready") val ready: Boolean? = null,
    @SerializedName("isCommunityAvailable") val isCommunityAvailable: Boolean? = null
)
