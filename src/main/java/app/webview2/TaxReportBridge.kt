/*
 * Turns tax report messages from page JavaScript into navigation, a download hand-off or nothing.
 * Messages are read as JSON TaxReportEvent objects whose message names the action and whose data
 * may carry a download URL.
 */
package app.webview2

import android.webkit.JavascriptInterface
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.google.gson.Gson
import com.velnedex.evlevo.webview.api.navigate
import com.google.gson.JsonSyntaxException
import logging.Logger
import webmessage.TaxReportEvent

class TaxReportBridge(
    webViewEventHandler: WebViewActivity,
    gson: Gson,
    private val helpUrl: String
) : BaseWebBridge(webViewEventHandler, gson) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // The raw message is used as the type when it can't be parsed
        var type: String? = message
        var downloadUrl: String? = null
        try {
            val event = gson.fromJson(message, TaxReportEvent::class.java)
            // A parsed event without a message leaves type null, so no branch runs.
            type = event.message
            downloadUrl = event.data?.url
        } catch (ex: JsonSyntaxException) {
            Logger.error(ex)
        }

        when (type) {
            "W2G_HISTORY_APP_INITIALISED" -> {
                // no-op
            }
            "SHOW_W2G_HISTORY" -> {
                webViewEventHandler.navigate("myaccount/taxhistory")
            }
            "DOWNLOAD_PDF_REPORT" -> {
                // The report URL goes to sendMessage, not navigate; without a URL nothing happens.
                downloadUrl?.let { webViewEventHandler.sendMessage(it) }
            }
            "SHOW_HELP_SUPPORT" -> {
                // The help link comes from the constructor rather than a fixed route.
                webViewEventHandler.navigate(helpUrl)
            }
            "SHOW_RESPONSIBLE_GAMING" -> {
                webViewEventHandler.navigate("responsible-gaming")
            }
            "AUTHORISATION_FAILED" -> {
                webViewEventHandler.navigate("login")
            }
        }
    }
}
