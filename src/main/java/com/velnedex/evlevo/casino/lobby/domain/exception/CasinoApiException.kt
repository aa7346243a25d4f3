package com.velnedex.evlevo.casino.lobby.domain.exception

/**
 * A lobby data call failed; carries the failure's message.
 */
class CasinoApiException(message: String?) : Exception(message)
