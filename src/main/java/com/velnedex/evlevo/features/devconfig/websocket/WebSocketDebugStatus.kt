/*
 * Lists the debug connection states, each with its status background colour.
 */
package com.velnedex.evlevo.features.devconfig.websocket

import androidx.compose.ui.graphics.Color


enum class WebSocketDebugStatus(val color: Color) {
    DISCONNECTED(Color.Red),
    FAILED(Color.Red),
    PROCESSING(Color.Yellow),
    CONNECTED(Color.Green)
}
