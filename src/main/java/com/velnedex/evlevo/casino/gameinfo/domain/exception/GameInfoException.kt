/*
 * An exception type for game info failures that hands the base class a fixed default text when
 * given a null message.
 */
package com.velnedex.evlevo.casino.gameinfo.domain.exception

class GameInfoException(
    override val message: String?
) : Throwable(message ?: "This is a generic message for GameInfoException")
