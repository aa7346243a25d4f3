/*
 * Translates a template id string into a MarketListingType through a fixed table from "1" to "15".
 * Any other id maps to Fallback.
 */
package com.evlevo.sports.mapper

import com.evlevo.models.enums.MarketListingType
import com.evlevo.sports.base.Mapper

/**
 * Map a template id to the [MarketListingType] enumeration
 */
class TemplateIdMapper : Mapper<String, MarketListingType> {
    /**
     * Matching is on the exact string. "01", " 1", "16" or an empty string all give Fallback.
     */
    override fun map(input: String): MarketListingType = when (input) {
        "1" -> MarketListingType.GameLine
        "2" -> MarketListingType.HomeAway
        "3" -> MarketListingType.PointsSpread
        "4" -> MarketListingType.PointsTotal
        "5" -> MarketListingType.HomeDrawAway
        "6" -> MarketListingType.DoubleResult
        "7" -> MarketListingType.LastScoringPlay
        "8" -> MarketListingType.TeamPointsTable
        "9" -> MarketListingType.TotalAmount
        "10" -> MarketListingType.TotalYards
        "11" -> MarketListingType.TotalPoints
        "12" -> MarketListingType.TeamPointsSpread
        "13" -> MarketListingType.MarginOfVictory
        "14" -> MarketListingType.Scorers
        "15" -> MarketListingType.MultiScorers
        else -> MarketListingType.Fallback
    }
}
