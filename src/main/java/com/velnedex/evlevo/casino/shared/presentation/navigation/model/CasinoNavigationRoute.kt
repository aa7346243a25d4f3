package com.velnedex.evlevo.casino.shared.presentation.navigation.model

import app.geolocation4.NavigationEvent
import casino.routing.CasinoRouteRule
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.contracts.navigation.CasinoTabType
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement.AGE_VERIFICATION
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement.GEO_COMPLY
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement.LOGGED_IN

/**
 * The places the casino navigates to. A route with a [destinationId] opens that screen of the
 * casino graph with its argument under [argumentKey]; a route with -1 is handed to the host as
 * its [event]. A URL path opens the first route, in this order, whose [rule] pattern matches it
 * (the first group of the pattern is the game, promotion or category name), after the rule's
 * requirements (login, age, location) are met.
 */
enum class CasinoNavigationRoute(
    val destinationId: Int,
    val argumentKey: String,
    val rule: CasinoRouteRule? = null,
    val tabType: CasinoTabType? = null,
    val clearBackStack: Boolean = false,
    val event: NavigationEvent = NavigationEvent.Dismiss,
) {
    HOME(R.id.casino_lobby_fragment, "CATEGORY_KEY", CasinoRouteRule("^/?casino/?$", "lobby", null), CasinoTabType.HOME, true),
    CATEGORY(R.id.casino_lobby_fragment, "CATEGORY_KEY", CasinoRouteRule("^/?casino/category/([^/?#]+).*", "lobby", null), CasinoTabType.HOME, true),
    CASINO_CUSTOM_LOBBY(R.id.casino_valdarel_fragment, "CATEGORY_KEY", CasinoRouteRule("^/?casino/lobby/([^/?#]+).*", "lobby", null)),
    DEMO_SLOT_GAME(R.id.casino_game_fragment, "GAME_URL_KEY", CasinoRouteRule("^/?casino/slots/([^/?#]+)/demo.*", "game", null)),
    DEMO_GAME(R.id.casino_game_fragment, "GAME_URL_KEY", CasinoRouteRule("^/?casino/games/([^/?#]+)/demo.*", "game", null)),
    SLOT_GAME(R.id.casino_game_fragment, "GAME_URL_KEY", CasinoRouteRule("^/?casino/slots/([^/?#]+)/play.*", "game", listOf(LOGGED_IN, AGE_VERIFICATION, GEO_COMPLY))),
    GAME(R.id.casino_game_fragment, "GAME_URL_KEY", CasinoRouteRule("^/?casino/games/([^/?#]+)/play.*", "game", listOf(LOGGED_IN, AGE_VERIFICATION, GEO_COMPLY))),
    LIVE_CASINO(R.id.casino_game_info_fragment, "game_name_key", CasinoRouteRule("^/?casino/live-casino/([^/?#]+).*", "info", null)),
    SLOT(R.id.casino_game_info_fragment, "game_name_key", CasinoRouteRule("^/?casino/slots/([^/?#]+)/?$", "info", null)),
    GAME_INFO(R.id.casino_game_info_fragment, "game_name_key", CasinoRouteRule(".*/games/([^/?#]+)/info.*", "info", null)),
    GAME_DEMO(R.id.casino_game_fragment, "GAME_URL_KEY", CasinoRouteRule(".*/games/([^/?#]+)/demo.*", "game", listOf(AGE_VERIFICATION))),
    GAME_PLAY(R.id.casino_game_fragment, "GAME_URL_KEY", CasinoRouteRule("^/?casino/games/([^/?#]+)/play.*", "game", listOf(LOGGED_IN, AGE_VERIFICATION, GEO_COMPLY))),
    GAME_PLAY_UNICORN(R.id.casino_game_fragment, "GAME_URL_KEY", CasinoRouteRule(".*/games/([^/?#]+)/play.*", "game", listOf(LOGGED_IN, AGE_VERIFICATION, GEO_COMPLY))),
    PROMOS(R.id.casino_promotion_info_fragment, "promo_url_key", CasinoRouteRule("^(?:.*/)?casino/promotions/([^/?#]+).*", "promotion", null)),
    EXCHANGE_CASHLESS_SESSION(R.id.casino_promotion_info_fragment, "promo_url_key", CasinoRouteRule("^/?casino/cashless/([^/?#]+).*", "promotion", listOf(LOGGED_IN))),
    PROMOTION_INFO(R.id.casino_promotion_info_fragment, "promo_url_key", CasinoRouteRule(".*/promotions/([^/?#]+).*", "promotion", null)),
    PROMOTION_UNICORN(R.id.casino_promotion_info_fragment, "promo_url_key", CasinoRouteRule(".*/promotions/([^/?#]+).*", "promotion", null)),
    GRC_LOBBY_OFFER(R.id.casino_offer_info_fragment, "promo_url_key", CasinoRouteRule("^/?casino/offers/lobby/.*", "offer", listOf(LOGGED_IN))),
    GRC_OFFER(R.id.casino_offer_info_fragment, "promo_url_key", CasinoRouteRule("^/?casino/offers/.*", "offer", listOf(LOGGED_IN))),
    OFFER_INFO(R.id.casino_offer_info_fragment, "promo_url_key", CasinoRouteRule("^/?api/content/offer/.*", "offer", listOf(LOGGED_IN))),
    OFFER_REWARD_INFO(R.id.casino_offer_info_fragment, "promo_url_key", CasinoRouteRule("^/?api/content/reward/.*", "offer", listOf(LOGGED_IN))),
    IN_GAME_NAV_SEARCH(R.id.casino_in_game_search_fragment, "SEARCH_KEY"),
    NOT_SUPPORTED(0, "NOT_SUPPORTED_KEY"),
    WEB(-1, "WEB_URL_KEY", event = NavigationEvent.Web("", false)),
    DEPOSIT(-1, "DEPOSIT_KEY", CasinoRouteRule("^/?deposit.*", "web", listOf(LOGGED_IN)), event = NavigationEvent.Deposit),
    LOGIN(-1, "LOGIN_KEY", CasinoRouteRule("^/?login.*", "login", null), event = NavigationEvent.Login),
    VELVETEC_POPUP(-1, "REASON", event = NavigationEvent.VelveTecFailedPopup("")),
    VELVETEC_IN_PROGRESS_POPUP(-1, "REASON", event = NavigationEvent.Dismiss),
    VELVETEC_SUCCESS(-1, "REASON", event = NavigationEvent.Dismiss);

    /** The rule the route is checked and matched by. */
    val routeRule: CasinoRouteRule? get() = rule

    /** The link pattern the route's name is read from. */
    val deepLink: CasinoRouteRule? get() = rule
}
