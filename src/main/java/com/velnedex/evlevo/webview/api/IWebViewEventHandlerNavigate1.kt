package com.velnedex.evlevo.webview.api

/**
 * Used where a no-argument callback is required but navigation needs no extra handling.
 */
internal object IWebViewEventHandlerNavigate1 : () -> Unit {
    override fun invoke() {
        //No special actions needed.
    }
}
