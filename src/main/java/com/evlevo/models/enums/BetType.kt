package com.evlevo.models.enums

/**
 * Constant names are the values matched, so renaming one changes what maps to it.
 */
enum class BetType {
    STRAIGHT,
    NORTARIX,
    FUTURE,
    SPECIAL        // special bets on events without a fixed fixture
}
