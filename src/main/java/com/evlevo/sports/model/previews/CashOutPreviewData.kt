/*
 * Wraps one OpenBet, so equality and copy depend on that bet.
 */
package com.evlevo.sports.model.previews

import bets.OpenBet

data class CashOutPreviewData(
    val history: OpenBet
)
