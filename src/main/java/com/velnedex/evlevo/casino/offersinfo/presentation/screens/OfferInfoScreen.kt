/*
 * Renders the offer info overlay from OfferInfoUiState: a full-screen spinner while idle, or a
 * centered WebView over a tappable scrim once the state is Main. The WebView is built once in the
 * AndroidView factory, which sets up cookies, settings, the client and the JavaScript bridge, and
 * the update block then loads the state's URL, so the view is fully configured before any page
 * loads.
 */
package com.velnedex.evlevo.casino.offersinfo.presentation.screens

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import offer.bridge.OfferInfoBridge
import com.velnedex.evlevo.casino.offersinfo.presentation.outputs.OfferInfoUiState
import com.velnedex.evlevo.casino.offersinfo.presentation.webclient.OfferInfoWebViewClient
import com.velnedex.compose.components.LoadingSpinner
import app.attach.OfferInfoInputs
import colors.ColorTokens

@Composable
fun OfferInfoScreen(
    viewModelInputs: OfferInfoInputs,
    offerInfoUiState: State<OfferInfoUiState>,
    webViewClient: OfferInfoWebViewClient
) {

    // Any state other than Main or MainIdle reaches the empty branch and draws nothing.
    when (val state = offerInfoUiState.value) {
        is OfferInfoUiState.Main -> {
            OfferInfoWebView(
                viewModelInputs,
                webViewClient,
                state
            )
        }
        is OfferInfoUiState.MainIdle -> {
            LoadingSpinner(modifier = Modifier.fillMaxSize())
        }

        else -> {

        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun OfferInfoWebView(
    viewModelInputs: OfferInfoInputs,
    webViewClient: OfferInfoWebViewClient,
    webViewState: OfferInfoUiState.Main
) {

    // A tap anywhere on the scrim calls onClick, which the view model turns into NavigateHome.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Scrim)
            .clickable { viewModelInputs.onClick() }
    ) {
        // The panel is centered at 80% of the width and 40% of the height, e.g. 800 by 800 px
        // inside a 1000 by 2000 px box. Factory runs once, while update runs after it and again on
        // recomposition, loading the URL each time.
        AndroidView(
            factory = { context ->

                WebView(context).apply {

                    setBackgroundColor(Color.TRANSPARENT)
                    // Uses the same URL that update loads, so the cookies are in place before the
                    // first request.
                    webViewClient.cookiesApi.applyCookies(webViewState.data.url)

                    this.webViewClient = webViewClient

                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    this.settings.apply {
                        userAgentString = webViewState.data.headers
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        // Every load goes to the network instead of reusing cached pages.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        domStorageEnabled = true
                    }

                    // Page scripts reach the bridge as the global object named Android, and the
                    // bridge is given viewModelInputs.
                    this.addJavascriptInterface(OfferInfoBridge(viewModelInputs), "Android")
                    webViewClient.cookiesApi.cookieManager.setAcceptThirdPartyCookies(this, true)
                }
            },
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.4f),
            update = { webView ->
                webView.loadUrl(webViewState.data.url)
            })
    }
}
