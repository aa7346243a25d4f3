/*
 * Exposes postMessage to page JavaScript. Each message is logged, parsed by Gson into an
 * OfferEventMessage and passed to the listener. The call arrives on the WebView's JavaScript
 * thread, and malformed JSON makes Gson throw.
 */
package app.promotions.bridge

import android.webkit.JavascriptInterface
import app.listener.PromotionEventListener
import com.google.gson.Gson
import logging.Logger
import offers2.OfferEventMessage

class PromotionEventBridge(private val promotionInputs: PromotionEventListener) {
    @JavascriptInterface
    fun postMessage(message: String) {
        Logger.log("WE GOT YOUR EVENT: $message")
        val offerEventMessage = Gson().fromJson(message, OfferEventMessage::class.java)
        promotionInputs.onOfferEvent(offerEventMessage)
    }
}
