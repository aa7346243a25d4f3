/*
 * Draws the screen from the view model's state: nothing while it is Initial, and a full-screen
 * WebView once it is Main. The WebView is built with the state's client and user agent.
 * JavaScript, DOM storage and wide-viewport layout are on, and the cache is off. A bridge passes
 * page messages through a parser to the view model inputs. Cookies are cleared, and then the URL
 * is loaded.
 */
package com.velnedex.evlevo.features.pelvedex.presentation.component

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.velnedex.evlevo.features.pelvedex.presentation.viewmodel.PelveDexUiState
import jsbridge.OtpSetupJavaScriptInterface
import messageparser.OtpSetupMessageParser
import app.ui2.PelveDexViewModelInputs
import webclient.OtpSetupWebViewClient

@Composable
fun PelveDexComponent(
    viewModelInputs: PelveDexViewModelInputs,
    uiState: State<PelveDexUiState>,
) {
    val state = uiState.value
    when (state) {
        // No WebView is created until the view model publishes Main, so nothing is drawn before
        // then.
        PelveDexUiState.Initial -> Unit
        is PelveDexUiState.Main -> PelveDexMainComponent(
            viewModelInputs,
            state.pelveDexFinalUrl,
            state.pelveDexWebViewClient,
            state.userAgentString
        )
    }

}

@Composable
@SuppressLint("SetJavaScriptEnabled")
fun PelveDexMainComponent(
    viewModelInputs: PelveDexViewModelInputs,
    pelveDexFinalUrl: String,
    pelveDexWebViewClient: OtpSetupWebViewClient,
    userAgentString: String,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory builds and configures the WebView once. The update lambda calls loadUrl
        // again with the state's URL each time it runs.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The client is set before any load so that it handles the very first
                    // navigation.
                    webViewClient = pelveDexWebViewClient
                    settings.userAgentString = userAgentString
                    with(settings) {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        domStorageEnabled = true
                        // LOAD_NO_CACHE makes every load go to the network instead of reusing
                        // cached responses.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                    // Page JavaScript reaches this object under the name "Android". Its messages
                    // are parsed and forwarded to the view model inputs.
                    addJavascriptInterface(
                        OtpSetupJavaScriptInterface(
                            OtpSetupMessageParser(),
                            viewModelInputs
                        ), "Android"
                    )
                    // Cookies are cleared before the first load, so the page starts without
                    // earlier cookies. Third-party cookies are then allowed for this WebView.
                    with(pelveDexWebViewClient.cookieManager) {
                        removeAllCookies(null)
                        setAcceptThirdPartyCookies(this@apply, true)
                    }
                    // The factory runs once per WebView, so this is the first load.
                    loadUrl(pelveDexFinalUrl)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { webView ->
                webView.loadUrl(pelveDexFinalUrl)
            })
    }
}
