package com.velnedex.evlevo.casino.offersinfo.presentation.webclient

import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velnedex.evlevo.R
import logging.Logger
import webscript.ScriptInjectionTask
import app.sdk.SharedSdk
import app.util.RawResourceReader

class OfferInfoWebViewClient(
    sdk: SharedSdk,
    private val rawFileReader: RawResourceReader,
) : WebViewClient() {

    /**
     * The cookies API is fetched from the SDK only on first use, not when the client is built.
     */
    private val cookiesAPI = lazy { sdk.cookieBridge() }

    private val cookiesApiValue get() = cookiesAPI.value
    val cookiesApi get() = cookiesAPI.value

    /**
     * The WebView loads a link or redirect itself only on the host of the page it shows (the
     * offer's); one to another host is not loaded, so no other site's page reaches the bridge.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean = request != null && request.url.host != view?.url?.let { Uri.parse(it).host }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // Each loaded resource copies its cookie from the WebView cookie manager into the cookies
        // API. Nothing is stored when the cookie or the URL is null.
        cookiesApiValue.getCookieManager().getCookie(url)?.also { cookie ->
            url?.also {
                cookiesApiValue.setCookie(it, cookie)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)

        // With a null view the script is skipped, but the cookie sync below still runs.
        view?.apply {
            rawFileReader.readRawResource(
                R.raw.promotion_events
            )?.also { data ->
                // Posts the Base64-encoded promotion events resource to the page
                val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
                // Posting queues the script on the view's message queue, so it runs after the
                // current page-finished callback returns.
                post(
                    ScriptInjectionTask(this, base64, 0)
                )
            }
        }

        // This syncs the cookie for the finished page itself, which may not appear among the
        // loaded resources.
        cookiesApiValue.getCookieManager().getCookie(url)?.also { cookie ->
            cookiesApiValue.setCookie(url, cookie)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        if (request?.isForMainFrame == true) (view)?.also {
            // On a main-frame error the current page is reloaded. When the view has no URL, an
            // empty string is passed.
            it.loadUrl(it.url.orEmpty())
        }
        // The error is logged after the reload is requested, so a null error still prints as text.
        Logger.d(error.toString())
    }
}
