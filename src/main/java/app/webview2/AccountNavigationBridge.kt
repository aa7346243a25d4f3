/*
 * Receives string messages from page JavaScript, reads them as BridgeMessage JSON, and turns known
 * types into reload or navigation calls on the inherited handler. Parse failures are logged, and
 * the raw string is then treated as the type.
 */
package app.webview2

import android.webkit.JavascriptInterface
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.google.gson.Gson
import com.velnedex.evlevo.webview.api.navigate
import com.google.gson.JsonSyntaxException
import bridgemodel.BridgeMessage
import logging.Logger

class AccountNavigationBridge(
    webViewEventHandler: WebViewActivity,
    gson: Gson
) : BaseWebBridge(webViewEventHandler, gson) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // Starts as the raw message so that plain non-JSON text can still match a type below. A
        // successful parse overwrites it, even with null.
        var type: String? = message
        var data: String? = null
        try {
            val bridgeMessage = gson.fromJson(message, BridgeMessage::class.java)
            type = bridgeMessage.type
            data = bridgeMessage.data?.value
        } catch (je: JsonSyntaxException) {
            Logger.logError(je)
        }
        // A null type, such as valid JSON with no type field, does nothing.
        type?.let {
            when(type) {
                "AUTH_LOGOUT" -> webViewEventHandler.reload()
                "LOAD_COMPLETE" -> {}
                "NAVIGATE" -> {
                    // NAVIGATE with null data is ignored. Any data value other than the two known
                    // ones stops loading instead of navigating.
                    data?.let{
                        when (it) {
                            "OTP_SETUP" -> webViewEventHandler.navigate("otp-setup")
                            "VC_MANAGE_DETAILS" -> webViewEventHandler.navigate("myaccount/ralnerel")
                            else -> webViewEventHandler.stopLoading()
                        }
                    }
                }
            }
        }
    }

}
