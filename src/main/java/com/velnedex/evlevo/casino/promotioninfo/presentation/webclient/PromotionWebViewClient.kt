/*
 * A WebViewClient for the promotion page that writes cookies back through the SDK cookie bridge,
 * logs load errors and turns link clicks into PromotionEventMessages for a listener. Each loaded
 * resource and each finished page has its cookie read from the cookie manager and stored again
 * with setCookie. shouldOverrideUrlLoading sorts the request URL by substrings of its path, then
 * its query, in a fixed order where the first match wins. It forwards the message to
 * listener.promotionInputs and consumes the navigation. With no listener set, WebView loads links
 * as usual.
 */
package com.velnedex.evlevo.casino.promotioninfo.presentation.webclient

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import web.cookie.CookieBridge
import com.velnedex.evlevo.casino.promotioninfo.presentation.events.model.PromotionEvent
import logging.Logger
import promotion.PromotionRequest
import promotion2.PromotionEventMessage
import promotion2.PromotionEventPayload
import app.sdk.SharedSdk
import java.net.MalformedURLException

class PromotionWebViewClient(sharedSdk: SharedSdk) : WebViewClient() {
    /**
     * The cookie bridge is fetched from the SDK only on first use, and cookiesApi unwraps it.
     */
    private val cookiesAPI = lazy { sharedSdk.cookieBridge() }
    val urlApi by lazy { sharedSdk.urlApi() }
    val cookiesApi: CookieBridge get() = cookiesAPI.value
    var listener: PromotionRequest? = null

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // Nothing is written unless a cookie exists for the URL and the URL itself is non-null.
        cookiesApi.cookieManager.getCookie(url)?.let { cookie ->
            url?.let {
                cookiesApi.setCookie(it, cookie)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // Here url is non-null, so only a missing cookie skips the write.
        cookiesApi.cookieManager.getCookie(url)?.let {
            cookiesApi.setCookie(url, it)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The error is only logged; a null error is logged as "null".
        Logger.logError(error.toString())
    }

    /**
     * Returns true when the listener handled the request, which stops WebView from loading it, and
     * false otherwise.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (view != null && request != null) {
            listener?.let { listener ->
                val event = when {
                    // Checks are plain substring matches in this order. For example, "/login/game"
                    // gives LOGIN, "/game/x/play" gives LAUNCH_GAME and "/game/x" gives
                    // SHOW_MORE_INFO.
                    request.url.path?.contains("login") == true ->
                        PromotionEventMessage(PromotionEvent.LOGIN, null)

                    request.url.path?.contains("category") == true ->
                        PromotionEventMessage(
                            PromotionEvent.OPEN_CATEGORY,
                            PromotionEventPayload(request.url.toString())
                        )

                    request.url.path?.contains("game") == true
                            && request.url.path?.contains("play") == true

                    -> PromotionEventMessage(
                        PromotionEvent.LAUNCH_GAME,
                        PromotionEventPayload(request.url.toString())
                    )

                    request.url.path?.contains("game") == true ->
                        PromotionEventMessage(
                            PromotionEvent.SHOW_MORE_INFO,
                            PromotionEventPayload(request.url.toString())
                        )

                    request.url.path?.contains("promotion") == true ->
                        PromotionEventMessage(
                            PromotionEvent.OPEN_PROMOTION,
                            PromotionEventPayload(request.url.toString())
                        )

                    // The deposit check reads the query, not the path, and runs only after every
                    // path check has failed.
                    request.url.query?.contains("deposit") == true ->
                        PromotionEventMessage(
                            PromotionEvent.SHOW_DEPOSIT,
                            PromotionEventPayload(request.url.toString())
                        )

                    else -> {
                        // Starts false, so a MalformedURLException leaves the request treated as
                        // external content.
                        var isLoadingHome = false
                        try {
                            // The base URL, or the root path with a query, leads back home
                            isLoadingHome = urlApi.run {
                                request.url.toString() == listener.baseUrl ||
                                        (request.url.path == "/" && request.url.query != null)
                            }
                        } catch (e: MalformedURLException) {
                            Logger.logException(e)
                        }
                        // For example, a URL with path "/" and query "a=1" goes home, while a bare
                        // "/" that differs from baseUrl opens as external content.
                        if (isLoadingHome) PromotionEventMessage(
                            PromotionEvent.NAVIGATE_HOME,
                            null
                        ) else PromotionEventMessage(
                            PromotionEvent.SHOW_EXTERNAL_CONTENT, PromotionEventPayload(
                                request.url.toString()
                            )
                        )
                    }

                }
                // Every request that reaches here is forwarded and consumed, external content
                // included.
                listener.promotionInputs.onMessage(event)
                return true
            }
        }
        // Reached when view, request or listener is null, leaving WebView to load the URL itself.
        return false
    }
}
