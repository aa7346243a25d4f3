/*
 * Handles promotion messages posted by page JavaScript. Each message is parsed as a JSON
 * PromotionsEvent, and its action chooses a navigation, a back step or a stop of loading on the
 * hosting activity. Payload fields supply the target pages for the loadUrl and showExternalContent
 * actions.
 */
package app.webview2

import android.webkit.JavascriptInterface
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.google.gson.Gson
import com.velnedex.evlevo.webview.api.navigate
import com.google.gson.JsonSyntaxException
import logging.Logger
import webmessage.PromotionsEvent

class PromotionsBridge(
    webViewEventHandler: WebViewActivity,
    gson: Gson
) : BaseWebBridge(webViewEventHandler, gson) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // Stays null when the JSON is malformed, so the when below takes its else branch and stops
        // loading.
        var parsed: PromotionsEvent? = null
        try {
            parsed = gson.fromJson(message, PromotionsEvent::class.java)
        } catch (ex: JsonSyntaxException) {
            Logger.error(ex)
        }

        when (parsed?.action) {
            "fetchMessageUrls" -> {
                webViewEventHandler.navigate("promotions")
            }
            "loadUrl" -> {
                // Only a present page field navigates; a missing payload or field does nothing.
                val payloadUrl = parsed?.payload?.get("page")?.asString
                payloadUrl?.let { webViewEventHandler.navigate(it) }
            }
            "promotionIsReady" -> {
                // no-op
            }
            "showLogin" -> {
                webViewEventHandler.navigate("login")
            }
            "trackMessageEvent" -> {
                // no-op
            }
            "updateBalance" -> {
                webViewEventHandler.goBack()
            }
            "showExternalContent" -> {
                val url = parsed?.payload?.get("url")?.asString
                url?.let { webViewEventHandler.navigate(it) }
            }
            "showDeposit" -> {
                webViewEventHandler.navigate("myaccount/deposit")
            }
            "closeExternalContent" -> {
                webViewEventHandler.stopLoading()
            }
            else -> {
                // Unknown actions and unparsable messages both end up here.
                webViewEventHandler.stopLoading()
            }
        }
    }
}
