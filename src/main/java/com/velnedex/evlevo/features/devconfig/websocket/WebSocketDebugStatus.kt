package com.velnedex.evlevo.features.devconfig.websocket

import androidx.compose.ui.graphics.Color

import u0.w_2

/**
 * Each status carries the background colour used for the status label.
 */
enum class WebSocketDebugStatus(val color: Color) {
    DISCONNECTED(w_2.g_2),
    FAILED(w_2.g_2),
    PROCESSING(w_2.j),
    CONNECTED(w_2.h)
}
