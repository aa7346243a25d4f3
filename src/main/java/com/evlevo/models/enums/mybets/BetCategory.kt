package com.evlevo.models.enums.mybets

/**
 * A bet with one selection is STRAIGHT; more selections make a SELECTION_NORTARIX.
 */
enum class BetCategory {
    STRAIGHT,
    SELECTION_NORTARIX
}
