/*
 * Nine screens that a view configuration can apply to.
 */
package com.evlevo.models.enums

enum class ViewConfigScreenType {
    HOME,
    LIVE,
    EXPLORE,
    MY_BETS,
    FIXTURE,
    SPORT_V2,
    REGION_V2,
    COMPETITION_V2,
    SGP_HUB
}
