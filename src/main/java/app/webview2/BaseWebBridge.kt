/*
 * Shared base for the page bridges, holding the Gson instance and the handler that subclasses
 * route events to. It also offers lenient JSON parsing of events.
 */
package app.webview2

import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.webview.api.WebViewBridge
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import bridgemodel.BridgeEvent
import logging.Logger

abstract class BaseWebBridge(
    webViewEventHandler: WebViewActivity,
    protected val gson: Gson
) {
    /**
     * Stored as the WebViewBridge type, so subclasses reach the activity only through that
     * interface.
     */
    protected val webViewEventHandler: WebViewBridge = webViewEventHandler

    /**
     * Returns null and logs a warning on malformed JSON, so callers can fall back to the raw
     * string.
     */
    protected fun parseEvent(event: String): BridgeEvent?{
        return try{
            gson.fromJson(event, BridgeEvent::class.java)
        } catch (jsonSyntaxException: JsonSyntaxException) {
            Logger.logWarning(jsonSyntaxException)
            null
        }
    }
}
