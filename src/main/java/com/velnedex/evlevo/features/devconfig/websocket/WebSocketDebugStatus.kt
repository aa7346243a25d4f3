package com.velnedex.evlevo.features.devconfig.websocket

import androidx.compose.ui.graphics.Color


/**
 * Each status carries the background colour used for the status label.
 */
enum class WebSocketDebugStatus(val color: Color) {
    DISCONNECTED(Color.g_2),
    FAILED(Color.g_2),
    PROCESSING(Color.j),
    CONNECTED(Color.h)
}
