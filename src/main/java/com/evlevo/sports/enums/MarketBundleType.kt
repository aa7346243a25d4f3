/*
 * Seven slots: spread and money for each side, total over and under, and draw.
 */
package com.evlevo.sports.enums

enum class MarketBundleType {
    SPREAD_HOME,
    SPREAD_AWAY,
    MONEY_HOME,
    MONEY_AWAY,
    TOTAL_OVER,
    TOTAL_UNDER,
    DRAW,
}
