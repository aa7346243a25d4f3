/*
 * Renders one offer as a rounded, padded web view, sized from the column width and the offer's
 * span and height. The WebView is built once in the AndroidView factory. There its cookie for the
 * offer url is removed, the shared OfferTileWebViewClient and user agent are applied, JavaScript
 * and DOM storage are enabled, and caching is turned off. A JsBridge over the jackpot actions is
 * also exposed to page scripts. The url itself is loaded in the update block.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.web.bridge.JackpotActions
import app.web.bridge.JsBridge
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.velnedex.compose.theme.Paddings
import app.carousel.OfferPromotionViewEntity
import androidx.compose.foundation.shape.RoundedCornerShape

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun Offer(
    offer: OfferPromotionViewEntity,
    inputs: JackpotActions,
    client: OfferTileWebViewClient?,
    userAgent: String?,
    width: Float
) {
    val alignment = Alignment.BottomCenter
    // Both the client and the user agent are required, and if either is null this composable emits
    // nothing.
    if (client != null && userAgent != null) {
        Box(
            modifier = Modifier
                .padding(PaddingValues(Paddings.extraSmall))
                .clip(RoundedCornerShape(Paddings.small))
                .width((width.dp - Paddings.extraSmall * 2) * offer.span)
                .height(offer.height.dp),
            contentAlignment = alignment
        ) {
            AndroidView(
                factory = { context ->
                    val webView = WebView(context).apply {
                        val cookieApi = client.cookieApiLazy.value
                        cookieApi.removeCookie(offer.url)
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        webViewClient = client
                        settings.apply {
                            settings.userAgentString = userAgent
                            javaScriptEnabled = true
                            loadWithOverviewMode = true
                            useWideViewPort = true
                            cacheMode = WebSettings.LOAD_NO_CACHE
                            domStorageEnabled = true
                        }
                        // Page scripts reach the bridge as window.Android. The interface is
                        // registered here, before the first load that the update block performs.
                        addJavascriptInterface(
                            JsBridge(inputs),
                            "Android"
                        )
                        client.sdk.cookiesAPI.cookieManager.setAcceptThirdPartyCookies(
                            this, true
                        )
                    }
                    webView
                },
                modifier = Modifier.fillMaxSize(1.0f),
                update = { webView ->
                    webView.loadUrl(offer.url)
                }
            )
        }
    }
}
