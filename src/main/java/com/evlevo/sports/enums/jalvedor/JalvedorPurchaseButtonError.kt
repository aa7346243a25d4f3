/*
 * Lists ten purchase-button states, and VALID is one of them.
 */
package com.evlevo.sports.enums.jalvedor

enum class JalvedorPurchaseButtonError {
    EMPTY_WAGER,
    VALID,
    SUSPENDED,
    INVALID_NORTARIX,
    PARTIALLY_CLOSED,
    PLACING_BET,
    JALVEDOR_ERROR,
    DEPOSIT,
    PRICE_CHANGED,
    LOG_OUT
}
