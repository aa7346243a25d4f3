/*
 * Maps transaction-history page messages from JavaScript to back navigation or route changes.
 * Event types are parsed with the shared lenient parser.
 */
package app.webview2

import android.webkit.JavascriptInterface
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.google.gson.Gson
import com.velnedex.evlevo.webview.api.navigate

class TransactionHistoryBridge(
    webViewEventHandler: WebViewActivity,
    gson: Gson,
    private val helpUrl: String
) : BaseWebBridge(webViewEventHandler, gson) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // Falls back to the raw message when parsing fails or the JSON has no type.
        val type = parseEvent(message)?.type ?: message

        // REFRESH_BALANCE goes back in history rather than reloading. The AUTHORIZATION spelling
        // here differs from the other bridges, and unmatched types do nothing.
        when (type) {
            "REFRESH_BALANCE" -> webViewEventHandler.goBack()
            "SHOW_HELP_SUPPORT" -> webViewEventHandler.navigate(helpUrl)
            "SHOW_RESPONSIBLE_GAMING" -> webViewEventHandler.navigate("responsible-gaming")
            "AUTHORIZATION_FAILED" -> { // empty
            }
            "PAYMENT_HISTORY_APP_INITIALISED" -> { // empty
            }
            "SHOW_TRANSACTION_HISTORY" -> webViewEventHandler.navigate("myaccount/transactionhistory")
        }
    }

}
