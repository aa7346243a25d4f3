/*
 * Turns OkHttp web socket events into Callback calls. Text messages pass through unchanged, and
 * open, closed and failure events become Connected, Disconnected and Failed states. Each event is
 * also logged.
 */
package app.websocket

import logging.Logger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketListenerImpl : WebSocketListener() {

    /**
     * This must be assigned before the socket opens; WebSocketClient2 does so in its init block,
     * otherwise the first event throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        logMessage("onMessage: $text")
        callback.onMessageReceived(message = text)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        logMessage("onFailure: ${t.message}")
        // A failure is reported only as Failed, which leaves the client's connected flag
        // unchanged.
        callback.onConnectionStateChanged(statusExciteWeb = WebSocketEvent.Failed)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        callback.onConnectionStateChanged(statusExciteWeb = WebSocketEvent.Disconnected)
        logMessage("onClosed: $reason")
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        callback.onConnectionStateChanged(statusExciteWeb = WebSocketEvent.Connected)
        logMessage("onOpen: Socket opened....")
    }

    interface Callback {
        fun onMessageReceived(message: String)
        fun onConnectionStateChanged(statusExciteWeb: WebSocketEvent)
    }

    companion object {
        /**
         * Writes each message to both the app logger and standard output.
         */
        fun logMessage(message: String) {
            Logger.info(message)
            println(message)
        }
    }
}
