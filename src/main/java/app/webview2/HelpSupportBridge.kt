/*
 * Maps help, gaming-history and responsible-gaming messages from page JavaScript to navigation
 * calls. The help target is the URL given at construction.
 */
package app.webview2

import android.webkit.JavascriptInterface
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.google.gson.Gson
import com.velnedex.evlevo.webview.api.navigate

class HelpSupportBridge(
    webViewEventHandler: WebViewActivity,
    gson: Gson,
    private val helpUrl: String
) : BaseWebBridge(webViewEventHandler, gson) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // Uses the parsed type when the JSON is valid and has one. Otherwise the raw message
        // itself is matched.
        val type = parseEvent(message)?.type ?: message

        // AUTHORISATION_FAILED sends the user to login. Unmatched types fall through silently.
        when (type) {
            "AUTHORISATION_FAILED" -> webViewEventHandler.navigate("login")
            "GAMING_HISTORY_APP_INITIALISED" -> { // empty
            }
            "SHOW_RESPONSIBLE_GAMING" -> webViewEventHandler.navigate("responsible-gaming")
            "SHOW_GAMING_HISTORY" -> webViewEventHandler.navigate("myaccount/gaminghistory")
            "SHOW_HELP_SUPPORT" -> webViewEventHandler.navigate(helpUrl)
        }
    }

}
