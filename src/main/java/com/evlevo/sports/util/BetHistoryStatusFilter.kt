/*
 * Lists three bet-history status filters: all, pending or processed bets.
 */
package com.evlevo.sports.util

enum class BetHistoryStatusFilter {
    ALL,
    PENDING,
    PROCESSED
}
