package bridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import gameevents.GameEventMessage
import gameintents.GameIntentHandler
import logging.Logger

/**
 * The game page's "Android" object: each posted {event, payload} message goes to the game inputs.
 */
class AndroidJsBridge(private val inputs: GameIntentHandler) {
    @JavascriptInterface
    fun postMessage(message: String) {
        Logger.log("WRAPPER_EVENTS $message")
        val event = try {
            Gson().fromJson(message, GameEventMessage::class.java)
        } catch (e: Exception) {
            null
        }
        // Messages that are not game events (or carry an unknown event) are ignored.
        if (event?.event != null) inputs.receiveWrapperEvent(event)
    }
}
