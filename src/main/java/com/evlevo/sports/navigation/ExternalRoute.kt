/*
 * Lists external routes, each with an unanchored regex that callers test with find, so a match
 * anywhere in a path counts.
 */
package com.evlevo.sports.navigation

import kotlin.text.Regex

enum class ExternalRoute(val regex: Regex) {
    EXTERNAL_ROUTE_LOGIN(Regex("login")),
    /**
     * Matches only when "sports" does not start anywhere before "api/content/promotions".
     */
    EXTERNAL_ROUTE_PROMOTIONS(Regex("^((?!sports).)*(api/content/promotions)")),
    EXTERNAL_ROUTE_DEPOSIT(Regex("deposit")),
    EXTERNAL_ROUTE_MYBETS(Regex("sports/my-bets")),
    EXTERNAL_ROUTE_HTTP(Regex("http")),
    EXTERNAL_ROUTE_HTTPS(Regex("https"))
}
