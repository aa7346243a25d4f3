/*
 * Matches a navigation URL to one of the entries below and wraps it in ConfigNavData. URLs
 * containing "sports" but not "sports/promotions" are split on slashes, and the first remaining
 * segment is matched against path. Every other URL, null included, is tested against each entry's
 * regex through QuickMarqueeNavValidator.
 */
package com.evlevo.sports.enums

import com.evlevo.sports.model.ConfigNavData
import com.evlevo.sports.util.QuickMarqueeNavValidator

@Deprecated(
    "This class is being deprecated." +
            " Please use the SportsNavigator and Internal and external routes instead"
)
enum class ConfigNavTypes(val path: String, val regex: Regex) {
    /**
     * In the regex branch the first entry the validator accepts wins, so declaration order sets
     * precedence when several patterns could match one URL.
     */
    FIXTURE("fixture", Regex("fixture")),
    ACCOUNT("account", Regex("account")),
    DEPOSIT("deposit", Regex("deposit")),
    MY_BETS("my-bets", Regex("my-bets")),
    /**
     * Requires that no character before api/content/promotions starts the text "sports", counting
     * from the start of the text.
     */
    PROMOTIONS("promotions", Regex("^((?!sports).)*(api/content/promotions)")),
    SPORTS_PROMOTIONS("sports/promotions", Regex("..((sports).)*(promotions)")),
    COMPETITION("competition", Regex("competition")),
    REGION("region", Regex("region")),
    SPORT("sport", Regex("sport")),
    SGP("sgp-hub", Regex("sgp-hub")),
    BALLYSPORTS("ballysports", Regex("ballysports")),
    HTTP("http", Regex("http")),
    HTTPS("https", Regex("https")),
    ;

    companion object {
        private const val fixturePath = "sports"

        fun getNavType(navUrl: String?): ConfigNavData? {
            val list: List<ConfigNavTypes> = values().toList()

            // For "sports/fixture/123" the segments become [fixture, 123], giving FIXTURE with
            // "123" as the last item; "/sports/" leaves no segments, so no path matches and null
            // is returned.
            if (navUrl != null && navUrl.contains(fixturePath) && !navUrl.contains("$fixturePath/promotions")) {
                val pathItems = navUrl.split("/").toMutableList()
                pathItems.removeIf { it.isBlank() || it == fixturePath }

                val navType =
                    list.firstOrNull { validEntry -> validEntry.path == pathItems.firstOrNull() }
                        ?: return null

                return ConfigNavData(navType, pathItems.lastOrNull())
            } else {
                val navType =
                    list.firstOrNull { QuickMarqueeNavValidator.validateNavUrl(navUrl, it.regex) }
                        ?: return null

                return ConfigNavData(navType)
            }
        }
    }
}
