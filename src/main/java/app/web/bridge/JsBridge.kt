/*
 * Exposes postMessage to web view JavaScript; each message is logged, parsed by Gson as an offer
 * event and forwarded to the jackpot actions.
 */
package app.web.bridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import logging.Logger
import offers2.OfferEventMessage

class JsBridge(private val lobbyInputs: JackpotActions) {

    @JavascriptInterface
    fun postMessage(message: String) {
        Logger.log("WE GOT YOUR EVENT: $message")
        val offersEventMessage = Gson().fromJson(message, OfferEventMessage::class.java)
        lobbyInputs.onOfferEvent(offersEventMessage)
    }
}
