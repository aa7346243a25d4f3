/*
 * Forwards each string that WebView JavaScript passes to receiveMessage on to the listener, logs
 * it at info level, and always returns true.
 */
package com.evlevo.sports.interfaces.samegameparlay

import android.util.Log
import android.webkit.JavascriptInterface

class SGPMarketEventInterface(val javascriptEventListener: JavascriptEventListener) {

    @JavascriptInterface
    fun receiveMessage(data: String): Boolean {
        javascriptEventListener.onMessageReceived(data)
        Log.i("TESTDEBUGsdfdsf", data)
        return true
    }

}
