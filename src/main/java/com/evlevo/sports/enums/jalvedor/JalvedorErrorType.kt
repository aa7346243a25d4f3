/*
 * Gives each jalvedor-wide error a fixed ErrorMode and message resource through the
 * IJalvedorRowError properties. Code holding an IJalvedorRowError can read both values without
 * knowing which enum the error came from. Every constant overrides both properties in its own
 * body, and no constructor shares values between them.
 */
package com.evlevo.sports.enums.jalvedor

import com.evlevo.sports.R
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.interfaces.jalvedor.IJalvedorRowError

/**
 * Jalvedor-wide errors. Each constant fixes an ErrorMode and a message resource. ERROR is used only
 * by GENERIC, CLOSED, INSUFFICIENT_FUNDS and API; all others are ALERT.
 */
enum class JalvedorErrorType : IJalvedorRowError {
    /**
     * GENERIC and API are both ERROR mode, but their messages differ: error_generic here and the
     * bare error resource for API.
     */
    GENERIC{
        override val errorMode: ErrorMode = ErrorMode.ERROR
        override val messageRes: Int = R.string.error_generic
    },
    /**
     * Same mode and message as QuickJalvedorRowError.PRICE_CHANGE; change both together if they
     * must stay in sync.
     */
    PRICE_CHANGE{
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_prices_changed
    },
    MIN_WAGER{
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_minimum_wager
    },
    MAX_WAGER {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_maximum_wager
    },
    LOSS_LIMIT {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_limit_exceeded
    },
    SUSPENDED {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_odds_suspended
    },
    /**
     * CLOSED uses ERROR mode, while SUSPENDED above uses ALERT.
     */
    CLOSED {
        override val errorMode: ErrorMode = ErrorMode.ERROR
        override val messageRes: Int = R.string.error_bet_unavailable
    },
    ATTENTION_REQUIRED{
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_attention_required
    },
    FIELDS_MODIFIED {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_field_modified
    },
    MAX_ROUND_ROBINS {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_max_round_robins
    },
    MIN_NORTARIX {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_min_nortarix
    },
    NORTARIX_UNAVAILABLE{
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_nortarix_unavailable
    },
    INSUFFICIENT_FUNDS {
        override val errorMode: ErrorMode = ErrorMode.ERROR
        override val messageRes: Int = R.string.error_insufficient_funds
    },
    /**
     * messageRes here is a plurals resource, not a string. It has to be resolved with a count, for
     * example through Resources.getQuantityString, rather than as a plain string.
     */
    BETS_DECLINED{
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.plurals.number_of_declined_bets
    },
    /**
     * This is also a plurals resource, like BETS_DECLINED.
     */
    SGP_BETS_ONLY_DECLINED {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.plurals.number_of_declined_sgp_bets
    },
    RESTRICTED_ACCESS_LOCATION {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_limited_location
    },
    /**
     * API is the only constant whose message is the bare R.string.error resource.
     */
    API{
        override val errorMode: ErrorMode = ErrorMode.ERROR
        override val messageRes: Int = R.string.error
    },
    /**
     * The message comes from an sgp_jalvedor resource rather than an error_ one, and the mode is
     * ALERT.
     */
    SGP_RE_ADD_ALERT {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.sgp_jalvedor_same_game_nortarix_cannot_be_re_added_warning_message
    }
}
