/*
 * Defines every event name the app's tracking sends. Most values use the prefix "jalvedor_" for
 * bet slip actions, "bets_", "openbets_" and "cashout" for bet lists, and "explore_", "events_",
 * "event_" or "home_" for navigation. An event is usually sent with a TrackingLabel and other
 * parameters keyed by ParamArgs. Many constant names differ from their sent value, so match
 * reports by value.
 */
package com.evlevo.sports.enums.tracking

enum class TrackingEvent(val value: String) {
    JALVEDOR_QUICK_BET_OPEN("jalvedor_market_click"),
    JALVEDOR_PREVIEW_CLICK("jalvedor_preview_click"),
    JALVEDOR_WAGER_MANUAL("jalvedor_wager_manual"),
    /**
     * Tapping a preset amount sends "jalvedor_wager_preset", while typing an amount sends
     * JALVEDOR_WAGER_MANUAL.
     */
    JALVEDOR_WAGER_BUTTON("jalvedor_wager_preset"),

    /**
     * The purchase events send "_place", not "_purchase": "jalvedor_straight_place" and
     * "jalvedor_nortarix_place".
     */
    JALVEDOR_PURCHASE_STRAIGHT("jalvedor_straight_place"),
    JALVEDOR_PURCHASE_NORTARIX("jalvedor_nortarix_place"),

    JALVEDOR_LOGIN_CLICK("jalvedor_login_click"),
    JALVEDOR_TAB_CLICK("jalvedor_type_select_filter"),

    /**
     * JALVEDOR_QUICK_BET_OPEN sends "jalvedor_market_click" and JALVEDOR_TAB_CLICK sends
     * "jalvedor_type_select_filter". Constant names and sent strings differ, so search by value
     * when matching reports.
     */
    JALVEDOR_BET_PLACED("jalvedor_bet_placed"),
    JALVEDOR_READD_SELECTION_CLICK("jalvedor_readd_selection_click"),
    JALVEDOR_PLACED_DONE_CLICK("jalvedor_placed_done_click"),
    JALVEDOR_PLACED_X_CLICK("jalvedor_placed_x_click"),

    JALVEDOR_MYBETS_CLICK("jalvedor_mybets_click"),

    JALVEDOR_INSUFFIECIENT_FUNDS("jalvedor_insufficient_funds"),
    JALVEDOR_DEPOSIT_CLICK("jalvedor_deposit_click"),

    JALVEDOR_REMOVE_SELECTION_CLICK("jalvedor_remove_selection_click"),
    JALVEDOR_CLOSE_CLICK("jalvedor_close_click"),
    JALVEDOR_ODDS_CHANGE_BEFORE("jalvedor_odds_change_before"),
    JALVEDOR_ODDS_CHANGE_ACCEPT("jalvedor_odds_change_accept"),
    JALVEDOR_CLEAR_WAGER_CLICK("jalvedor_clear_wager_click"),
    JALVEDOR_ODDS_CHANGE_DURING("jalvedor_odds_change_during"),

    JALVEDOR_FREEBETS("jalvedor_freebets"),
    JALVEDOR_FREEBET_CLICK("jalvedor_freebet_click"),
    JALVEDOR_REMOVE_FREEBET_CLICK("jalvedor_remove_freebet_click"),
    JALVEDOR_FREEBET_PLACED("jalvedor_freebet_placed"),

    JALVEDOR_EDIT_CLICK("jalvedor_edit_click"),
    JALVEDOR_SORT_CLICK("jalvedor_sort_click"),
    JALVEDOR_CONFIRM_CLEAR_CLICK("jalvedor_confirm_clear_click"),
    JALVEDOR_BET_DECLINED("jalvedor_bet_declined"),

    JALVEDOR_BACK_CLICK("jalvedor_back_click"),

    JALVEDOR_RESTRICTED_ACCESS("jalvedor_restricted_access"),

    /**
     * Each error event below has a value that differs from its constant name. For example,
     * PARLEY_UNAVAILABLE_ERROR sends "jalvedor_nortarix_selection_error".
     */
    GENERAL_ERROR_VISIBILITY("jalvedor_general_error"),
    WAGER_MINIMUM_ERROR("jalvedor_min_wager_error"),
    JALVEDOR_FULL_ERROR("jalvedor_full_error"),
    PARLEY_UNAVAILABLE_ERROR("jalvedor_nortarix_selection_error"),
    MARKET_SUSPENDED_ERROR("jalvedor_market_suspended_error"),
    MARKET_ENDED_ERROR("jalvedor_market_ended_error"),
    /**
     * NO_SETTLED_BETS and NO_OPEN_BETS both send "bets_no_bets". Only the TrackingLabel values "No
     * Settled Bets" and "No Open Bets" keep them apart.
     */
    NO_SETTLED_BETS("bets_no_bets"),
    NO_OPEN_BETS("bets_no_bets"),
    CLICK_BETS_TAB("bets_bet_tabs"),
    OPENBETS_BROWSE_CLICK("openbets_browse_click"),
    CASHOUT("cashout"),
    CASHOUT_SETTINGS_SELECT("cashout_settings_select"),
    QUICK_LINK_CLICK("quick_link_click"),
    HOME_TABS_CLICK("home_tabs_click"),
    /**
     * EXPLORE_ITEM_CLICK sends "explore_sport_competition_click". COMPETITION_BUTTON_CLICK sends
     * "explore_competition_tabs", the same string as EXPLORE_COMPETITION_TABS, so reports cannot
     * separate the two.
     */
    EXPLORE_ITEM_CLICK("explore_sport_competition_click"),
    COMPETITION_BUTTON_CLICK("explore_competition_tabs"),
    EVENT_CLICK("event_click"),
    EVENTS_SPORTS_SWITCH("events_sports_switch"),
    EVENTS_REGION_SWITCH("events_region_switch"),
    EVENTS_COMPETITION_SWITCH("events_competition_switch"),
    EXPLORE_SPORTS_TABS("explore_sports_tabs"),
    EXPLORE_COMPETITION_TABS("explore_competition_tabs"),
    EXPLORE_REGION_TABS("explore_region_tabs"),
    /**
     * MARQUEE_CTA_CLICK sends "home_marquee_carousel_click", so search that string in reports.
     */
    MARQUEE_CTA_CLICK("home_marquee_carousel_click"),
    EVENT_LIVE_STREAM_TABS("event_live_stream_tabs"),
    EVENT_GAMELINES_TABS("event_gamelines_tabs"),
    EVENT_TABS("event_tabs"),
    LIVE_STREAM("live_stream"),
    POST_GAME("post_game"),
    GAME_VIEW("game_view"),
    POST_GAME_LIVE_NAV("post_game_live_nav"),
    STREAM_VIEW("stream_view"),
}
