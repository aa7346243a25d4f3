package com.evlevo.sports.enums.jalvedor

import com.evlevo.sports.R
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.interfaces.jalvedor.IJalvedorRowError

/**
 * Per-row wager bounds only. Messages match the MIN_WAGER and MAX_WAGER values in JalvedorErrorType
 * and QuickJalvedorRowError.
 */
enum class JalvedorRowError : IJalvedorRowError {
    MIN_WAGER {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_minimum_wager
    },
    MAX_WAGER {
        override val errorMode: ErrorMode = ErrorMode.ALERT
        override val messageRes: Int = R.string.error_maximum_wager
    }
}
