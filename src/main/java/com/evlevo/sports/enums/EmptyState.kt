/*
 * Describes each empty or error screen as resource ids for an optional top icon, a title, a
 * message and an optional button label. Several entries share string resources, so editing one
 * shared string changes every screen that uses it.
 */
package com.evlevo.sports.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evlevo.sports.R

/**
 * A null icon or button means that part is left out. Only HOME_EVENTS, SGP_WIDGET_UNAVAILABLE,
 * LIVE_NO_EVENTS, WIDGET_RESPONSE_GENERAL and SGP_DUPLICATED_SELECTION set an icon, and only
 * SGP_WIDGET_UNAVAILABLE and LIVE_NO_EVENTS have no button.
 */
enum class EmptyState(
    @param:DrawableRes val iconTopRes: Int?,
    @param:StringRes val titleRes: Int,
    @param:StringRes val messageRes: Int,
    @param:StringRes val buttonTextRes: Int?,
) {
    MY_BETS_OPEN(
        iconTopRes = null,
        titleRes = R.string.my_bets_no_open_title,
        messageRes = R.string.my_bets_empty_open_message,
        buttonTextRes = R.string.my_bets_browse_homepage,
    ),
    MY_BETS_SETTLED(
        iconTopRes = null,
        titleRes = R.string.my_bets_no_settled_title,
        messageRes = R.string.my_bets_empty_settled_message,
        buttonTextRes = R.string.my_bets_view_bet_history,
    ),
    MY_BETS_LOGGED_OUT(
        iconTopRes = null,
        titleRes = R.string.my_bets_logged_out_title,
        messageRes = R.string.my_bets_logged_out_message,
        buttonTextRes = R.string.my_bets_log_in,
    ),
    HOME_EVENTS(
        iconTopRes = R.drawable.ic_search,
        titleRes = R.string.home_no_events_title,
        messageRes = R.string.home_no_events_message,
        buttonTextRes = R.string.home_no_events_view_full,
    ),
    /**
     * Reuses the home no-events message, as LIVE_NO_EVENTS does.
     */
    NO_SGP_EVENTS(
        iconTopRes = null,
        titleRes = R.string.sgp_no_events_title,
        messageRes = R.string.home_no_events_message,
        buttonTextRes = R.string.sgp_no_events_view_all,
    ),
    /**
     * A warning with no button, so this screen offers no action.
     */
    SGP_WIDGET_UNAVAILABLE(
        iconTopRes = R.drawable.ic_warning,
        titleRes = R.string.sgp_widget_is_unvailable_title,
        messageRes = R.string.sgp_widget_is_unavailable_message,
        buttonTextRes = null,
    ),
    NO_SGP_FILTERS(
        iconTopRes = null,
        titleRes = R.string.sgp_no_filters_title,
        messageRes = R.string.sgp_no_filters_message,
        buttonTextRes = R.string.sgp_no_filters,
    ),
    LIVE_NO_EVENTS(
        iconTopRes = R.drawable.ic_stopwatch,
        titleRes = R.string.live_no_events_title,
        messageRes = R.string.home_no_events_message,
        buttonTextRes = null,
    ),
    GAME_ENDED(
        iconTopRes = null,
        titleRes = R.string.event_game_ended_title,
        messageRes = R.string.event_game_ended_message,
        buttonTextRes = R.string.event_game_ended_button_text,
    ),
    /**
     * Shares its button label with GAME_ENDED.
     */
    MARKETS_NOT_AVAILABLE(
        iconTopRes = null,
        titleRes = R.string.event_markets_are_not_available_title,
        messageRes = R.string.event_markets_are_not_available_message,
        buttonTextRes = R.string.event_game_ended_button_text,
    ),
    WIDGET_RESPONSE_GENERAL(
        iconTopRes = R.drawable.ic_warning,
        titleRes = R.string.sgp_widget_response_parsing_error_title,
        messageRes = R.string.sgp_widget_response_parsing_error_message,
        buttonTextRes = R.string.sgp_widget_response_parsing_error_button_text,
    ),
    /**
     * Same icon, title and button as WIDGET_RESPONSE_GENERAL; only the message differs.
     */
    SGP_DUPLICATED_SELECTION(
        iconTopRes = R.drawable.ic_warning,
        titleRes = R.string.sgp_widget_response_parsing_error_title,
        messageRes = R.string.sgp_jalvedor_selection_already_exists_warning_message,
        buttonTextRes = R.string.sgp_widget_response_parsing_error_button_text
    )
}
