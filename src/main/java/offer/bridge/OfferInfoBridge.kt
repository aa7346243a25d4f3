/*
 * Receives JSON strings from page script, parses each into an offer message with Gson and hands it
 * to the offer inputs.
 */
package offer.bridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import message.OfferInfoMessage
import app.attach.OfferInfoInputs
import logging.Logger

class OfferInfoBridge(val offerInfo: OfferInfoInputs) {
    @JavascriptInterface
    @Suppress("unused")
    fun postMessage(message: String) {
        Logger.instance.log("WE GOT YOUR EVENT: $message")
        val offerNfo = Gson().fromJson(message, OfferInfoMessage::class.java)
        offerInfo.onEvent(offerNfo)
    }
}
