/*
 * Two kinds of live event content: a stream or a game view.
 */
package com.evlevo.sports.enums

enum class LiveEventOptions {
    STREAM,
    GAME_VIEW,
}
