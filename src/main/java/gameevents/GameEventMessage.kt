/*
 * Gson model for an incoming game event: the event value read from "event" plus an optional
 * payload read from "payload".
 */
package gameevents

import com.velnedex.evlevo.casino.game.presentation.events.model.GameEvent
import com.google.gson.annotations.SerializedName

data class GameEventMessage(
    @SerializedName("event") val event: GameEvent,
    @SerializedName("payload") val payload: GameEventPayload?
)
