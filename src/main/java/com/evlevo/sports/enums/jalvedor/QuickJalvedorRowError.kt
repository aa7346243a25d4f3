package com.evlevo.sports.enums.jalvedor

import com.evlevo.sports.R
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.interfaces.jalvedor.IJalvedorRowError

/**
 * Quick-jalvedor row errors. Each one mirrors the same-named JalvedorErrorType value in mode and
 * message, so editing one without the other makes the two betslips disagree. GENERIC and CLOSED
 * are ERROR; the rest are ALERT.
 */
enum class QuickJalvedorRowError : IJalvedorRowError {
    MIN_WAGER {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_minimum_wager
    },
    MAX_WAGER {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_maximum_wager
    },
    GENERIC {
        override val errorMode: ErrorMode = ErrorMode.ERROR
        override val messageRes: Int = R.string.error_generic
    },
    PRICE_CHANGE {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_prices_changed
    },
    SUSPENDED {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_odds_suspended
    },
    CLOSED {
        override val errorMode: ErrorMode = ErrorMode.ERROR
        override val messageRes: Int = R.string.error_bet_unavailable
    }
}
