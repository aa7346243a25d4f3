/*
 * Enumerates the six named states of jackpot handler updating.
 */
package com.velnedex.evlevo.casino.lobby.domain.jackpot.handler

enum class JackpotHandlerState {
    INITIAL,
    UPDATING_STOPPED,
    UPDATING_STARTED,
    SYNC_JACKPOTS,
    UPDATING_PAUSED,
    UPDATING_RESUMED
}
