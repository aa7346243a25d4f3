/*
 * Lists three jackpot kinds as a fixed set of constants.
 */
package com.velnedex.evlevo.casino.lobby.presentation.viewmodel

enum class JackpotType {
    RED_TIGER, BLUEPRINT, REGULAR
}
