package com.evlevo.models.enums.mybets

/**
 * Steps of the cash-out button of an open bet: offered, asked to confirm, in progress, and the
 * outcomes, plus the states where no cash-out can be offered.
 */
enum class CashOutState {
    AVAILABLE,
    UNAVAILABLE,
    SUSPENDED,
    CONFIRM,
    CASHING_OUT,
    VALUE_CHANGED,
    SUCCESS,
    FAILED,
    CASH_OUT_SUCCESS,
    CASH_OUT_FAIL
}
