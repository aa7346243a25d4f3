package com.evlevo.sports.deeplink

import com.evlevo.sports.R

/**
 * Sports paths the module opens itself, each with the destination it opens and, for each argument
 * of that destination, the capture group of the regex that holds it. Routes are tried in
 * declaration order.
 */
enum class DeeplinkRoute(val regex: Regex, val navigationGraphId: Int, val deeplinkArgs: Map<String, Int>) {
    DEEPLINK_FIXTURE(Regex("sports/fixture/(\\w+)"), R.id.event_details, mapOf("fixtureId" to 1)),
    DEEPLINK_COMPETITION(Regex("sports/competition/(\\w+)"), R.id.competition_details, mapOf("competitionId" to 1)),
    DEEPLINK_REGION(Regex("sports/region/(\\w+)"), R.id.region_details, mapOf("regionId" to 1)),
    DEEPLINK_SPORT(Regex("sports/sport/(\\w+)"), R.id.sport_details, mapOf("sportId" to 1)),
    DEEPLINK_SGP_HUB(Regex("sports/sgp-hub"), R.id.sgp_hub, emptyMap()),
    DEEPLINK_LIVE(Regex("sports/overview/in-play"), R.id.live_tab, emptyMap()),
    DEEPLINK_MYBETS(Regex("sports/my-bets"), R.id.my_bets_tab, emptyMap()),
}
