/*
 * Models an outcome holding either the settled bets as OpenBet values or the thrown error.
 */
package com.evlevo.sports.classes

import bets.OpenBet

sealed class SettledBetsState {
    data class Success(val settledBets: List<OpenBet>) : SettledBetsState()
    data class Error(val exception: Throwable) : SettledBetsState()
}
