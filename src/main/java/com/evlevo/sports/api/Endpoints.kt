/*
 * Holds the base addresses and relative request paths the network layer uses, as compile-time
 * string constants grouped by feature. Some paths contain placeholder tokens whose text is also
 * declared here as its own constant, so a caller can fill in a path with a plain string replace of
 * that constant.
 */
package com.evlevo.sports.api

object Endpoints {
    // environment urls
    const val ENV_INT08 = "https://int08.integration.example/"
    const val ENV_INT10 = "https://int10.integration.example/"
    const val ENV_POSTMAN = "https://POSTMAN_MOCK_ID.mock.pstmn.io/"

    // api configuration root endpoints
    const val LOGIN_API_ENDPOINT = "/api/login"
    const val LOGIN_VERIFY_API_ENDPOINT = "/api/login/verify-answers"
    const val SPORTS_LEAGUE_ENDPOINT = "api/content/sps-data/config.json"
    const val PROMOTIONS_ENDPOINT = "api/config/promotions/v2/promotions-page.json"
    const val BET_HISTORY_API_ENDPOINT = "api/velderio/bet-history/v1/history"
    const val BET_HISTORY_CASHOUT_ENDPOINT = "api/velderio/betting-api/v1/cashout"
    const val BET_HISTORY_CASHOUT_VALUES_ENDPOINT = "api/velderio/bet-history/v1/cashout-values"
    const val WB_ACCOUNT_API_ENDPOINT = "api/velderio/watch-and-bet-api/v1/account"

    // fetch jalvedor
    const val GET_JALVEDOR = "api/velderio/betting-api/v1/bet-slip"

    // fetch available reward tokens
    const val GET_FEE_BET_TOKENS = "api/velderio/betting-api/v1/reward-tokens"

    /**
     * The literal SPORT_ID_PLACEHOLDER inside this path is the same text as the
     * SPORT_ID_PLACEHOLDER constant below, so replacing it with a sport id gives the request path.
     */
    const val SPORT_CONFIG_PATH =
        "api/velderio/velderio-config-api/v2/sport/SPORT_ID_PLACEHOLDER/?applicationType=NATIVE"
    const val SPORTS_GRAPHQL = "api/velderio/velderio-catalogue-api/graphql"

    // fetch site config
    const val GET_SITE_CONFIG =
        "api/velderio/velderio-config-api/v2/site/?applicationType=NATIVE"

    // fetch view config
    const val GET_VIEW_CONFIG =
        "api/velderio/velderio-config-api/v2/view/:viewId?applicationType=NATIVE"

    /**
     * Starts with an ampersand because GET_VIEW_CONFIG already has a query string, so appending
     * this and an id adds a second parameter after applicationType.
     */
    const val PATH_GET_VIEW_CONFIG_SPORT_ID = "&sportId="

    // ---- FIXTURE DETAILS ----

    const val SUBSCRIPTIONS =
        "api/velderio/velderio-catalogue-api/subscriptions"

    const val FIXTURE_ID_PLACEHOLDER = "FIXTURE_ID_PLACEHOLDER"

    const val PROVIDER_ID_PLACEHOLDER = "PROVIDER_ID_PLACEHOLDER"

    /**
     * Both placeholders are const vals, so their text is inlined here at compile time. That leaves
     * two tokens for a caller to replace with a fixture id and a provider id.
     */
    const val STREAM =
        "/api/velderio/streaming-catalogue-api/fixture/$FIXTURE_ID_PLACEHOLDER/provider/$PROVIDER_ID_PLACEHOLDER"

    // ---- JALVEDOR ----

    const val STRIKE_BET =
        "api/velderio/betting-api/v1/strike"

    const val VALIDATE_BET =
        "api/velderio/betting-api/v1/validate"

    const val SUPPORTED_BET_TYPES =
        "api/velderio/betting-api/v1/supported-bet-types"

    /**
     * Same text as the token inside GET_VIEW_CONFIG, so a string replace of it inserts the view
     * id.
     */
    const val PLACEHOLDER_VIEW_CONFIG_ID = ":viewId"

    const val SPORT_ID_PLACEHOLDER = "SPORT_ID_PLACEHOLDER"


    const val PATH_SPORT_LOGO = "sports-icons/"

    const val PATH_PROMOTION = "promotion/"

    const val PATH_COMPETITION_LOGO = "league-logos/"

    const val FALLBACK_PATH_TEAM_LOGO = "fallback-icons/ic_team.svg"

    const val QUICK_LINK_SPORT = "sports/sport"

    const val QUICK_LINK_COMPETITION = "sports/competition"
}
