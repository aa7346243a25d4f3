package com.velnedex.evlevo.casino.promotioninfo.presentation.screens

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import colors.ColorTokens
import app.navigation2.ScreenAction as PromotionInfoUiState
import com.velnedex.evlevo.casino.promotioninfo.presentation.webclient.PromotionWebViewClient
import com.velnedex.compose.components.LoadingSpinner
import com.velnedex.compose.theme.Paddings
import app.dimens.Dimens as ThemeSizes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.media.PromotionEventHandler
import promotion.PromotionRequest

@Composable
fun PromotionInfoScreen(
    viewModelInputs: PromotionEventHandler,
    promotionInfoUiState: State<PromotionInfoUiState>,
    webViewClient: PromotionWebViewClient
) {
    val promotionInfoUiStateValue = promotionInfoUiState.value

    // Any state other than Idle or Main renders nothing.
    when (promotionInfoUiStateValue) {
        is PromotionInfoUiState.Idle -> {
            LoadingSpinner(modifier = Modifier.fillMaxSize())
        }
        is PromotionInfoUiState.Main -> {
            PromotionInfoWebView(
                viewModelInputs = viewModelInputs,
                webViewClient = webViewClient,
                webViewState = promotionInfoUiState.value as PromotionInfoUiState.Main
            )
        }
        else -> {}
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PromotionInfoWebView(
    viewModelInputs: PromotionEventHandler,
    webViewClient: PromotionWebViewClient,
    webViewState: PromotionInfoUiState.Main
) {
    val promotionInfoWebViewModifier = Modifier.fillMaxSize()

    Box(
        modifier = promotionInfoWebViewModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This holds the created WebView so the disposal effect can reach it after the factory has
        // run.
        val webView = remember {
            mutableStateOf<WebView?>(null)
        }

        IconButton(
            modifier =  Modifier
                .zIndex(1f)
                .fillMaxWidth()
                .align(Alignment.TopEnd)
                .padding(
                    top = Paddings.small,
                    end = Paddings.small
                )
                .size(
                    width = ThemeSizes.iconButtonSize,
                    height = ThemeSizes.iconButtonSize
                ),
            onClick = viewModelInputs::onClose
        ) {
            Icon(
                modifier = Modifier.fillMaxSize(.9f),
                imageVector = Icons.Filled.Close,
                contentDescription = "",
                tint = ColorTokens.iconTint
            )
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply webView@{
                    webViewClient.apply {
                        // All existing cookies are cleared, and the page URL's cookie is removed,
                        // before the listener is attached. Each new screen therefore starts
                        // without cookies from an earlier session.
                        cookiesApi.getCookieManager().also { cookiesManager ->
                            cookiesManager.removeAllCookies(null)
                            cookiesApi.removeCookie(webViewState.data.url)
                            listener = PromotionRequest(
                                promotionInputs = viewModelInputs,
                                baseUrl = urlApi.baseUrl
                            )
                            // Third-party cookies must be enabled for this specific WebView
                            // instance; the global cookie manager setting alone does not cover it.
                            cookiesManager.setAcceptThirdPartyCookies(this@webView, true)
                        }
                    }

                    // The client is assigned after its listener is set, so callbacks never run
                    // without a listener.
                    this.webViewClient = webViewClient
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.apply {
                        // The user agent comes from the UI state, which lets the server tell this
                        // in-app view apart.
                        userAgentString = webViewState.data.headers
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        // Caching is disabled, so every load fetches fresh content and cookies
                        // from the network.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        domStorageEnabled = true
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                it.loadUrl(webViewState.data.url)
                webView.value = it
            }
        )
        // The Unit key makes this effect run once per composition entry. It does not re-run when
        // the state changes.
        DisposableEffect(Unit) {
            onDispose {
                webView.value?.destroy()
                webView.value = null
            }
        }
    }
}
