package com.evlevo.models.enums.mybets

/**
 * Outcome of a placed bet as shown in my bets; BetHistoryMapper derives it from the history's
 * status text.
 */
enum class BetStatus {
    PENDING,
    WON,
    LOST,
    CASHED_OUT,
    NO_ACTION
}
