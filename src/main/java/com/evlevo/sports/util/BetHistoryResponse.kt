/*
 * Models a bet-history result as Success with nullable history, or Failure holding a Throwable.
 */
package com.evlevo.sports.util

import bets.cashout.BetHistory

sealed class BetHistoryResponse {
    data class Success(val betHistory: BetHistory?) : BetHistoryResponse()
    data class Failure(val error: Throwable) : BetHistoryResponse()
}
