/*
 * Reloads the hosting web view activity when JavaScript posts an AUTH_ERROR message through
 * postMessage; every other message type is ignored.
 */
package app.webview2

import android.webkit.JavascriptInterface
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.google.gson.Gson

/**
 * Bridge for handling AUTH_ERROR messages from web views.
 */
class AuthErrorBridge(
    webViewEventHandler: WebViewActivity,
    gson: Gson
) : BaseWebBridge(webViewEventHandler, gson) {

    @JavascriptInterface
    fun postMessage(message: String) {
        val parsed = parseEvent(message)
        // A null parse result or a null message falls back to the raw string.
        val type = parsed?.message ?: message
        when (type) {
            "AUTH_ERROR" -> webViewEventHandler.reload()
        }
    }
}
