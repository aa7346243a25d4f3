/*
 * Hooks an Android WebView that shows offer tiles. For each loaded resource and each finished
 * page, it reads that URL's cookie from the bridge's cookieManager and passes it back through
 * setCookie. Finished pages also get a raw script resource posted for injection as Base64.
 * Main-frame load errors reload the view's current URL.
 */
package com.velnedex.evlevo.casino.offers.presentation.webclient

import android.util.Base64
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velnedex.evlevo.R
import logging.Logger
import app.util.RawResourceReader
import app.sdk.SharedSdk
import webscript.ScriptInjectionTask

class OfferTileWebViewClient(
    val sdk: SharedSdk,
    private val rawFileReader: RawResourceReader
) : WebViewClient() {

    /**
     * Being lazy, sdk.cookieBridge() and its log line run once, at the first callback that reads
     * value.
     */
    val cookieApiLazy = lazy {
        Logger.log("cookieApi access from offer tile")
        sdk.cookieBridge()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        val cookie = cookieApiLazy.value.cookieManager.getCookie(url)
        // A null url skips the copy, since this callback's url is nullable, unlike
        // onPageFinished's.
        if (cookie != null && url != null) {
            cookieApiLazy.value.setCookie(url, cookie)
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // Inject the promotion events script once the page has loaded
        view?.apply {
            // A null read skips injection, and NO_WRAP keeps the Base64 text free of line breaks.
            rawFileReader.readRawResource(R.raw.promotion_events)?.let {
                val encoded = Base64.encodeToString(it, Base64.NO_WRAP)
                // post queues the task on the view, so it runs after this callback returns.
                post(ScriptInjectionTask(this, encoded, 0))
            }
        }
        val cookie = cookieApiLazy.value.cookieManager.getCookie(url)
        if (cookie != null) {
            cookieApiLazy.value.setCookie(url, cookie)
        }
    }

    // Reloads the current page after a load error
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) view?.let {
            val url = it.url
            // Reloads only when the main frame fails; a failing sub-resource leaves the page as
            // it is.
            it.loadUrl(url.orEmpty())
        }
    }
}
