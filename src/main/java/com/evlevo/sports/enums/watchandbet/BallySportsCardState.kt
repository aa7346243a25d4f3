/*
 * Two display states, expanded or collapsed, for a card.
 */
package com.evlevo.sports.enums.watchandbet

enum class BallySportsCardState {
    EXPANDED,
    COLLAPSED
}
