/*
 * Pairs each web view event with an eventName; ReloadGame and None share the same value, so
 * eventName alone cannot tell them apart.
 */
package com.velnedex.evlevo.casino.game.presentation.outputs

enum class WebViewEvent(val eventName: String) {
    InterruptGame("playInterrupted"),
    ResumeGame("playResumed"),
    ReloadGame(""),
    OpenGameHistoryWidget("openGameHistory"),
    None("")
}
