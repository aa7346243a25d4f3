/*
 * Lists the game events exchanged as JSON. Gson maps each constant to and from the string in its
 * SerializedName annotation, not the constant's own name.
 */
package com.velnedex.evlevo.casino.game.presentation.events.model

import com.google.gson.annotations.SerializedName

enum class GameEvent {
    /**
     * The wire name differs from the constant, for example showHome for HOME, so renaming a
     * constant leaves the JSON unchanged but editing an annotation changes it.
     */
    @SerializedName("showHome") HOME,
    @SerializedName("showDeposit") DEPOSIT,
    @SerializedName("showLogin") LOGIN,
    @SerializedName("playCashMode") CASH,

    @SerializedName("loadUrl")
    URL,

    @SerializedName("gameStarted")
    GAME_STARTED,

    @SerializedName("soundOn")
    SOUND_ON,

    @SerializedName("soundOff")
    SOUND_OFF,

    @SerializedName("loadGame")
    LOAD_GAME,

    @SerializedName("gameplayLifecycle")
    GAME_PLAY_LIFECYCLE,

    @SerializedName("setBalance")
    SET_BALANCE,

    @SerializedName("gameCompleted")
    GAME_COMPLETED,

    @SerializedName("ready")
    READY,

    @SerializedName("gameReady")
    GAME_READY,

    @SerializedName("gameBusy")
    GAME_BUSY,

    @SerializedName("gameUnavailable")
    GAME_UNAVAILABLE,

    @SerializedName("requestRefresh")
    REQUEST_REFRESH
}
