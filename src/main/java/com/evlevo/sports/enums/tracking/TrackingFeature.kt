package com.evlevo.sports.enums.tracking

/**
 * Feature a tracked event belongs to. EMPTY sends an empty string rather than leaving the
 * parameter out.
 */
enum class TrackingFeature (val value: String) {
    EMPTY(""),
    WATCH_AND_BET("WatchAndBet"),
    SGP ("SGP"),
    EVLEVO ("Acmewager"),
}
