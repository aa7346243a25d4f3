package com.evlevo.sports.enums

/**
 * Kinds of free bet token, matching a straight or a nortarix bet.
 */
enum class FreeBetTokenType {
    Straight,
    Nortarix,
}
