/*
 * Shows a web page inside a Compose screen. WebPageScreen builds one Android WebView through
 * AndroidView: it clears and seeds cookies, sets up the page client, chrome client, download
 * listener and JavaScript bridge, then loads the URL in the update block. The progress, loading,
 * new-window flag and popup WebView values are Compose state that the chrome client adapter writes
 * and the screen reads to draw ProgressBar and a full-screen dialog. Snackbar events come from the
 * view model's uiState, and each one ends with a call to setStateToIdle, either after its display
 * period or when its button is pressed.
 */
package com.velnedex.evlevo.core.ui.webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import app.webview2.BaseWebBridge
import com.velnedex.compose.theme.ballyColors
import session.SessionInfo
import download.DownloadHost
import micro.app.navigation.UiEvent
import com.velnedex.evlevo.core.ui.webview.viewmodel.WebViewViewModel
import com.velnedex.evlevo.webview.BaseWebViewClient
import com.velnedex.evlevo.webview.api.WebViewBridge
import com.velnedex.evlevo.webview.model.MicroAppType
import com.velnedex.compose.components.CustomButton
import com.velnedex.compose.theme.Paddings
import kotlinx.coroutines.delay
import app.game.provider.HeadersProvider
import app.dimens.Dimens as Dimensions
import webview.PopupChromeClient
import webview.WebViewFactory

/**
 * Shows an action button only when both buttonTitle and onButtonClick are non-null; if either is
 * null, only the message is shown.
 */
@Composable
fun CustomSnackBar(
    message: String,
    buttonTitle: String?,
    modifier: Modifier,
    onButtonClick: (() -> Unit)?
) {
    if (buttonTitle != null && onButtonClick != null) {
        Snackbar(
            modifier = modifier,
            action = {
                CustomButton(text = buttonTitle, onClick = { onButtonClick() })
            }
        ) {
            Text(text = message)
        }
    } else {
        Snackbar(
            modifier = modifier
        ) {
            Text(text = message)
        }
    }
}

@Composable
fun ProgressBar(
    modifier: Modifier,
    visible: Boolean,
    progress: Float,
) {

    // The Box keeps the modifier's layout even while the bar is hidden, so its place on screen
    // does not jump when visibility changes.
    Box(
        modifier = modifier
    ) {
        if (visible) {
            // Draws a determinate bar, so progress is read as a fraction from 0 to 1, where 0.5
            // fills half the width.
            LinearProgressIndicator(
                progress = progress,
                color = ballyColors().materialColors.primary,
                backgroundColor = ballyColors().disabledSecondary
            )
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPageScreen(
    viewModel: WebViewViewModel,
    microAppConfig: SessionInfo,
    urlToRender: String,
    supportMultipleWindows: Boolean,
    microAppType: MicroAppType?,
    pageAction: String?,
    suffix: String?,
    baseWebBridge: BaseWebBridge?,
    webViewClientProvider: WebViewFactory,
    webViewEventHandler: WebViewBridge,
    headersProvider: HeadersProvider,
    cookieManager: CookieManager,
    callback: WebViewBridge,
    fileDownloadListener: DownloadHost,
    showCloseButton: Boolean,
) {
    // Collecting the view model's flow as state makes the snackbar branch below recompose whenever
    // the event changes.
    val uiState = viewModel.uiState.collectAsState()
    // Starts at 0.1 so a tenth of the bar is already filled before the chrome client reports any
    // progress, and loading starts true so the bar shows from the first frame.
    val progress = remember { mutableStateOf(0.1f) }
    val loading = remember { mutableStateOf(true) }
    val showNewWindow = remember { mutableStateOf(false) }
    // Holds the popup WebView that the chrome client adapter hands over; it is read only while
    // showNewWindow is true.
    val newWindowWebView = remember { mutableStateOf<WebView?>(null) }
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        if (showCloseButton) {
            // The button has no content of its own; a click asks callback to stop loading and does
            // nothing to the local state.
            IconButton(
                onClick = { callback.stopLoading() },
                // Keeps the close button above the web view added after it
                modifier = Modifier
                    .zIndex(1f)
                    .align(Alignment.TopEnd)
                    .padding(Paddings.small)
                    .size(Dimensions.closeButtonSize),
            ) {

            }
        }

        // The factory creates and configures the view once; the update block then calls loadUrl,
        // so every setup step in the factory happens before the first request.
        AndroidView(factory = { ctx ->
            val webView = WebView(ctx)
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            cookieManager.removeAllCookies(null)
            cookieManager.setCookie(
                urlToRender,
                "ACKNOWLEDGE_COOKIE_POLICY=true; path=/api/native/onboardingWrapper_V2.html",
            )
            webView.setDownloadListener(
                fileDownloadListener as DownloadListener
            )

            webView.webViewClient = BaseWebViewClient(
                microAppConfig = microAppConfig,
                microAppType = microAppType,
                pageAction = pageAction,
                suffix = suffix,
                microAppJSFactory = webViewClientProvider.microAppJSFactory,
                urlHandler = when (microAppType) {
                    // Without a micro app type the default handler is used; with one, the micro
                    // app handler.
                    null -> webViewClientProvider.urlOverrideHandlerFactory.defaultUrlHandlerImpl
                    else -> webViewClientProvider.urlOverrideHandlerFactory.microAppUrlHandlerImpl
                },
                cookiesResolver = webViewClientProvider.resolver,
                cookieManager = webViewClientProvider.cookieManager,
                webViewEventHandler = webViewEventHandler,
            )
            // Copies the app's cookies for the target URL into the web view before the page is
            // loaded, since the update block below calls loadUrl right after the factory returns.
            webViewClientProvider.resolver.applyCookiesToWebView(urlToRender)


            webView.settings.apply {
                // The user agent is taken from headersProvider when the view is built and is not
                // refreshed afterwards.
                this.userAgentString = headersProvider.invoke()
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                // Every request goes to the network and ignores the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                // When this is false, the page's requests to open new windows never reach the
                // chrome client, so the popup dialog below cannot appear.
                setSupportMultipleWindows(supportMultipleWindows)
            }

            webView.webChromeClient = PopupChromeClient(
                WebChromeClientAdapter(
                    progress = progress,
                    loading = loading,
                    newWindowWebView = newWindowWebView,
                    showNewWindow = showNewWindow,
                    permissionHandler = callback,
                )
            )

            baseWebBridge?.let { webView.addJavascriptInterface(it, "Android") }
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            callback.attachWebView(webView)
            webView
        }, update = {
            it.loadUrl(urlToRender)
        })
        // Placed after the AndroidView, so it is drawn over the top edge of the page.
        ProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart),
            visible = loading.value,
            progress = progress.value
        )

        if (showNewWindow.value) {
            // Dismissing only clears the flag; newWindowWebView keeps its last view until the
            // adapter replaces it.
            FullScreenDialog(newWindowWebView.value, dismiss = {
                showNewWindow.value = false
            })
        }

        (uiState.value as? UiEvent.ShowSnackBar)?.let {
            // Because it is keyed on Unit, the timer starts when this branch enters composition
            // and does not restart while the branch stays on screen.
            LaunchedEffect(Unit) {
                // The display period is passed to delay, so it is measured in milliseconds.
                delay((uiState.value as UiEvent.ShowSnackBar).displayPeriod)
                viewModel.setStateToIdle()
            }
            // onButtonClick is always non-null here, so whether the button appears depends only on
            // buttonTitle; a click runs the optional action first and then sets the state to idle.
            CustomSnackBar(
                message = it.message,
                buttonTitle = it.buttonTitle,
                onButtonClick = {
                    it.action?.invoke()
                    viewModel.setStateToIdle()
                },
                modifier = Modifier
                    .padding(Paddings.small)
                    .align(Alignment.BottomCenter)
            )

        }
    }

}
