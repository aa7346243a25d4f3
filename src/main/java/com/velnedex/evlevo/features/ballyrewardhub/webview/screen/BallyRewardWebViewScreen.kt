/*
 * Shows a reward web page inside a Compose screen. The component reads the UI state and draws the
 * screen only when the state is Main. The screen layers an optional close button over a WebView.
 * The WebView is built once in the AndroidView factory: cookies are cleared, RewardWebViewClient
 * is installed, settings are applied and the "Android" JavaScript bridge is added. The update
 * block then loads the URL and keeps the view so that the DisposableEffect can destroy it when the
 * screen leaves composition.
 */
package com.velnedex.evlevo.features.ballyrewardhub.webview.screen

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.velnedex.evlevo.features.ballyrewardhub.webview.model.RewardMicroAppConfig
import com.velnedex.evlevo.features.ballyrewardhub.webview.outputs.BallyRewardWebViewUiState
import com.velnedex.compose.theme.Paddings
import rewards.webview.RewardWebViewClient
import colors.ColorTokens
import app.dimens.Dimens as Dimensions
import galvolix.RewardWebViewInputs as BallyRewardWebViewInputs
import app.reward.web.RewardWebInterface
import app.galvolix.WebViewClientProvider

/**
 * Picks what to render from the current reward state; the other arguments are passed straight on
 * to the screen.
 */
@Composable
fun BallyRewardWebViewComponent(
    ballyRewardState: State<BallyRewardWebViewUiState>,
    webViewClientProvider: WebViewClientProvider,
    viewModelInputs: BallyRewardWebViewInputs,
    microAppConfig: RewardMicroAppConfig,
    showCloseButton: State<Boolean>,
) {
    // Reading value during composition subscribes this composable, so any state change causes a
    // recomposition here.
    val ballyRewardStateValue = ballyRewardState.value

    // A state that is neither Loading nor Main matches no branch, so nothing is drawn.
    when {
        ballyRewardStateValue is BallyRewardWebViewUiState.Loading -> {
            // Nothing is shown while loading.
        }

        ballyRewardStateValue is BallyRewardWebViewUiState.Main -> {
            BallyRewardWebViewScreen(
                webViewClientProvider = webViewClientProvider,
                uiState = ballyRewardState.value as BallyRewardWebViewUiState.Main,
                viewModelInputs = viewModelInputs,
                microAppConfig = microAppConfig,
                showCloseButton = showCloseButton
            )
        }
    }
}

/**
 * The lint suppression is needed because the factory below turns JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BallyRewardWebViewScreen(
    webViewClientProvider: WebViewClientProvider,
    uiState: BallyRewardWebViewUiState.Main,
    viewModelInputs: BallyRewardWebViewInputs,
    microAppConfig: RewardMicroAppConfig,
    showCloseButton: State<Boolean>,
) {
    // Holds the view created by AndroidView so onDispose can reach it; it stays null until the
    // update block first runs.
    val webView = remember { mutableStateOf<WebView?>(null) }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The close button appears or disappears on recomposition whenever this state flips.
        if (showCloseButton.value) {
            // zIndex 1 keeps the button above the AndroidView, which is declared later in the Box
            // and would otherwise draw on top of it.
            IconButton(
                onClick = {
                    viewModelInputs.closeDisplay()
                },
                modifier = Modifier.zIndex(1.0F)
                    .align(Alignment.TopEnd)
                    .padding(Paddings.small)
                    .size(Dimensions.iconButtonSize)
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize().background(ColorTokens.withAlpha(ColorTokens.buttonBackground, 0.9F)),
                    tint = ColorTokens.iconTint
                )
            }
        }

        // The factory builds and configures the WebView once, while update may run again on later
        // recompositions and reload the URL.
        AndroidView(
            factory = { context ->
                val webView = WebView(context).apply {
                    // Match-parent sizing makes the WebView fill the full-size Box.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                webViewClientProvider.cookieManager.removeAllCookies(null)

                webView.webViewClient = RewardWebViewClient(
                    microAppConfig = microAppConfig,
                    microAppType = uiState.webViewData.rewardMicroAppType,
                    cookieManager = webViewClientProvider.cookieManager,
                    cookiesResolver = webViewClientProvider.cookieResolver,
                    viewModelInputs = viewModelInputs,
                    ballyRewardConfigurationManager = webViewClientProvider.ballyRewardConfigurationManager
                )

                webView.settings.apply {
                    // The user agent is taken from the webViewData headers value.
                    userAgentString = uiState.webViewData.headers
                    // JavaScript has to stay on for the page to call the RewardWebInterface
                    // exposed as "Android".
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    // LOAD_NO_CACHE makes the WebView fetch pages from the network instead of
                    // using cached copies.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    // DOM storage lets the page use localStorage and sessionStorage.
                    domStorageEnabled = true
                }

                webView.addJavascriptInterface(RewardWebInterface(viewModelInputs), "Android")
                webViewClientProvider.cookieManager.setAcceptThirdPartyCookies(webView, true)
                webView
            },
            update = { view ->
                view.loadUrl(uiState.webViewData.url)
                webView.value = view
            }
        )

        // Keyed on Unit, this effect is set up once, and onDispose runs when the screen leaves
        // composition, destroying the WebView and clearing the reference.
        DisposableEffect(Unit) {
            onDispose { webView.value?.destroy(); webView.value = null }
        }
    }
}
