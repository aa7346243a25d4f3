/*
 * Market layouts named in PascalCase, so valueOf only matches text written with that exact casing.
 */
package com.evlevo.models.enums

enum class MarketListingType {
    GameLine,
    HomeAway,
    PointsSpread,
    PointsTotal,
    HomeDrawAway,
    DoubleResult,
    LastScoringPlay,
    TeamPointsTable,
    TotalAmount,
    TotalYards,

    TotalPoints,
    TeamPointsSpread,
    MarginOfVictory,
    Scorers,
    MultiScorers,
    Fallback
}
