/*
 * Orientation modes for video playback: portrait or landscape.
 */
package com.evlevo.sports.enums.watchandbet

enum class VideoMode {
    PORTRAIT,
    LANDSCAPE
}
