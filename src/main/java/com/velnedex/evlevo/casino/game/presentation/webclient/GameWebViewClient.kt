/*
 * Keeps WebView cookies in sync through the shared SDK's cookie bridge on each resource load and
 * page finish. After each page finishes, it injects a bundled game-events script and a
 * history.back override, then tells the game event listener to resume. viewModelInputs must be
 * assigned before a page finishes for that resume call to happen; otherwise the call is skipped.
 * URL loading is never intercepted.
 */
package com.velnedex.evlevo.casino.game.presentation.webclient

import android.util.Base64
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.RawResourceReader
import com.velnedex.evlevo.R
import logging.Logger
import app.sdk.SharedSdk
import gameintents.GameIntentHandler as GameEventListener

class GameWebViewClient(
    sharedSdk: SharedSdk,
    private val rawFileReader: RawResourceReader,
) : WebViewClient() {

    /**
     * Assigned from outside after construction; onPageFinished checks isInitialized before use.
     */
    lateinit var viewModelInputs: GameEventListener

    /**
     * Lazy, so the cookie bridge is only requested from the SDK on first use.
     */
    val cookiesAPI by lazy {
        sharedSdk.cookieBridge()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        val cookies = cookiesAPI.cookieManager.getCookie(url)
        // getCookie gives null when the URL has no cookies, so the copy is made only when both
        // values exist.
        if (cookies != null && url != null) {
            cookiesAPI.setCookie(url, cookies)
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        view?.let { webView ->
            // Inject the game events listener script
            rawFileReader.readRawResource(R.raw.game_events)?.let { buffer ->
                val eventListenerEncoded =
                    Base64.encodeToString(buffer, Base64.NO_WRAP)

                // The script is Base64-encoded so that its quotes and line breaks cannot break the
                // single-quoted literal below, and window.atob restores it in the page. Because
                // this is posted, the back guard below is submitted before this script.
                webView.post {
                     webView.evaluateJavascript(
                        "(function() {" +
                                "var parent = document.getElementsByTagName('head').item(0);" +
                                "var script = document.createElement('script');" +
                                "script.type = 'text/javascript';" +
                                // Tell the browser to BASE64-decode the string into your script !!!
                                "script.innerHTML = window.atob('" + eventListenerEncoded + "');" +
                                "parent.appendChild(script)" +
                                "})()", null
                    )
                }
            }
            // Inject back guard: with no history left, going back navigates to /closepage
            webView.evaluateJavascript("var historyBack = history.back; window.history.back = function () { if(history.length > 1) {history.go(-1)} else { document.location.href = \"/closepage\" } }", null)
        }
        val cookies = cookiesAPI.cookieManager.getCookie(url)
        if (cookies != null) {
            cookiesAPI.setCookie(url, cookies)
        }
        // Guards against UninitializedPropertyAccessException when no listener was assigned.
        if (this::viewModelInputs.isInitialized) {
            viewModelInputs.onResume()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // A null error logs the text "null".
        Logger.d(error.toString())
    }

    /**
     * Returning false lets the WebView load every URL itself, including /closepage from the back
     * guard.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ) = false

    private companion object {
        const val ZERO = 0
    }
}
