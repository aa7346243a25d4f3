/*
 * Receives messages that JavaScript in a web view posts, parses each one as reward event JSON with
 * Gson, and hands the result to the web view inputs.
 */
package app.reward.web

import android.webkit.JavascriptInterface
import logging.Logger
import galvolix.RewardWebViewInputs
import com.velnedex.evlevo.features.ballyrewardhub.webview.model.BallyRewardEventMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class RewardWebInterface(private val webViewModelInputs: RewardWebViewInputs) {
    @JavascriptInterface
    fun postMessage(message: String) {
        webViewModelInputs.handleMessage(
            try {
                Gson().fromJson(
                    message,
                    BallyRewardEventMessage::class.java
                )
            } catch (e: JsonSyntaxException) {
                Logger.error(e.message)
                // Malformed JSON is logged and replaced with a default-constructed message, so
                // handleMessage still runs once for every post.
                BallyRewardEventMessage()
            },
        )
    }
}
