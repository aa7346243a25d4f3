/*
 * Composable that shows one offer tile in an Android WebView, picking its URL by index from the
 * loaded state. The factory builds the view once: it removes cookies for that URL, sets the
 * client, user agent and settings, and exposes a JavaScript bridge that forwards page events to
 * the promotion listener. It also allows third-party cookies. The update block loads the URL after
 * creation and again each time it re-runs.
 */
package com.velnedex.evlevo.casino.offers.presentation.screen

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.promotions.bridge.PromotionEventBridge
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import app.listener.PromotionEventListener
import app.navigation.state.MainState

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun OfferTileWebView(
    webViewClient: OfferTileWebViewClient,
    webViewState: MainState.LoadedMainState,
    index: Int,
    promotionInputs: PromotionEventListener
) {
    // An empty url list gives an empty string; otherwise index must be inside the list's bounds,
    // or the lookup throws.
    val webViewUrl: String =
        if (webViewState.data.urls.isNotEmpty()) webViewState.data.urls[index] else ""
    AndroidView(
        factory = {
            WebView(it).also { webView: WebView ->
                webViewClient.cookieApiLazy.value.removeCookie(webViewUrl)
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webView.webViewClient = webViewClient
                webView.settings.apply {
                    // The headers field is used as the whole user-agent string.
                    userAgentString = webViewState.data.headers
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    // LOAD_NO_CACHE makes every load go to the network instead of using cached
                    // responses.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    domStorageEnabled = true
                }
                // Page scripts reach the bridge through the global name Android.
                webView.addJavascriptInterface(PromotionEventBridge(promotionInputs), "Android")
                webViewClient.cookieApiLazy.value.cookieManager
                    .setAcceptThirdPartyCookies(webView, true)
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            webView.loadUrl(webViewUrl)
        }
    )
}
