/*
 * Draws the game screen: a bar of navigation buttons next to a WebView that hosts the game, placed
 * by a constraint set built from the orientation in the Main UI state. Button taps and calls from
 * page scripts both go to the same intent handler. The WebView is built once with cookies,
 * settings and a script bridge. On each update it either posts the pending dispatch event into the
 * page's iframe or reloads the game URL. It is destroyed when the screen leaves composition.
 */
package com.velnedex.evlevo.casino.game.presentation.screens

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.layoutId
import bridge.AndroidJsBridge
import com.velnedex.evlevo.R
import app.game.ui.WebViewState as GameUiState
import com.velnedex.evlevo.casino.game.presentation.webclient.GameWebViewClient
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import gameintents.GameIntentHandler as WebViewInputs
import androidx.constraintlayout.compose.ConstraintSet
import logging.Logger

/**
 * Thickness of the bar: its width in landscape and its height otherwise.
 */
val navBarSize = 44.dp
/**
 * Side length of every bar button; each call site below uses this value.
 */
val navButtonSize = 65.dp
val smallPadding = 22.dp
val mediumPadding = 20.dp
/**
 * Size of the compliance image inside its button.
 */
val iconSize = 27.dp
val gameListIconSize = 24.dp
val gameHistoryIconSize = 24.dp

@Composable
fun GameScreen(
    viewModelInputs: WebViewInputs,
    gameUiState: State<GameUiState>,
    webViewClient: GameWebViewClient,
    complianceIconUrl: String,
) {
    val state = gameUiState.value
    // Any state other than Main draws nothing, and the casts to Main further down depend on this
    // check.
    if (state !is GameUiState.Main) return
    val gameScreenLayout = state.orientation
    // Built anew from the orientation on each recomposition of this function.
    val gameScreenConstraintSet = ConstraintSet(GameScreenConstraintSet1(gameScreenLayout))
    ConstraintLayout(constraintSet = gameScreenConstraintSet) {
        // The layout ids "ValdaRelBar" and "GameWebView" must match the ids used in the
        // constraint set.
        ValdaRelBar(
            modifier = Modifier.layoutId("ValdaRelBar"),
            gameBarLayout = gameScreenLayout,
            viewModelInputs = viewModelInputs,
            state = gameUiState.value as GameUiState.Main,
            complianceIconUrl = complianceIconUrl,
        )
        GameWebView(
            modifier = Modifier.layoutId("GameWebView"),
            viewModelInputs = viewModelInputs,
            webViewClient = webViewClient,
            main = gameUiState.value as GameUiState.Main,
        )
    }
}

/**
 * Both branches hold the same three slots in the same order and differ only in direction and
 * padding.
 */
@Composable
fun ValdaRelBar(
    modifier: Modifier,
    gameBarLayout: Int,
    viewModelInputs: WebViewInputs,
    state: GameUiState.Main,
    complianceIconUrl: String,
) {
    // Landscape gives a vertical bar of fixed width; portrait and any other orientation value give
    // a horizontal bar of fixed height.
    if (gameBarLayout == Configuration.ORIENTATION_LANDSCAPE) {
        Column(
            modifier = modifier
                .width(navBarSize)
                .padding(vertical = Paddings.small, horizontal = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TopLeftButton(viewModelInputs = viewModelInputs, state = state)
            // The weighted spacer takes all free space, so the first button sits at the start of
            // the bar and the history and compliance buttons sit at the end.
            Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
            // Emits nothing when game history is disabled, so the compliance button alone then
            // ends the bar.
            GameHistoryButton(
                viewModelInputs = viewModelInputs,
                state = state,
            )
            ComplianceIconButton(
                modifier = Modifier.size(size = navButtonSize),
                onClick = { viewModelInputs.openResponsibleGaming() },
                url = complianceIconUrl,
            )
        }
    } else {
        Row(
            modifier = modifier
                .height(navBarSize)
                .padding(vertical = 0.dp, horizontal = Paddings.extraSmall),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TopLeftButton(viewModelInputs = viewModelInputs, state = state)
            Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
            GameHistoryButton(
                viewModelInputs = viewModelInputs,
                state = state,
            )
            ComplianceIconButton(
                modifier = Modifier.size(size = navButtonSize),
                onClick = { viewModelInputs.openResponsibleGaming() },
                url = complianceIconUrl,
            )
        }
    }
}

@Composable
fun TopLeftButton(
    viewModelInputs: WebViewInputs,
    state: GameUiState.Main,
) {
    // When valdaRelEnabled is set, this slot opens the current game; otherwise it becomes a home
    // button that calls onClose.
    if (state.valdaRelEnabled) {
        GameNavIconButton(
            modifier = Modifier.size(size = navButtonSize),
            onClick = { viewModelInputs.openCurrentGame() },
        )
    } else {
        HomeIconButton(
            modifier = Modifier.size(size = navButtonSize),
            onClick = { viewModelInputs.onClose() },
        )
    }
}

@Composable
fun GameHistoryButton(
    viewModelInputs: WebViewInputs,
    state: GameUiState.Main,
) {
    // This overload takes state and calls the modifier and onClick overload of the same name only
    // when history is enabled.
    if (state.gameHistoryEnabled) {
        GameHistoryButton(
            modifier = Modifier.size(size = navButtonSize),
            onClick = { viewModelInputs.openGameHistory() },
        )
    }
}

@Composable
fun GameNavIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val buttonColors = rememberButtonColors()
    // Zero content padding lets the icon content fill the whole button.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp),
    ) { gameListButtonContent() }
}

@Composable
fun HomeIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val buttonColors = rememberButtonColors()
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp),
    ) { lobbyButtonContent() }
}

@Composable
fun GameHistoryButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val buttonColors = rememberButtonColors()
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp),
        content = gameHistoryButtonContent,
    )
}

@Composable
fun ComplianceIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
    url: String,
) {
    val buttonColors = rememberButtonColors()
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp),
    ) {
        // The box centers the fixed-size image inside the larger button.
        Box(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
            // The play_responsibly string serves as the accessibility description of the image.
            ImageWrapper(
                url = url,
                modifier = Modifier.size(size = iconSize),
                contentDescription = stringResource(id = R.string.play_responsibly),
            )
        }
    }
}

/**
 * Black background with white content, shared by all four bar buttons; the colors are computed on
 * each call rather than stored.
 */
@Composable
fun rememberButtonColors(): ButtonColors {
    val buttonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Black,
            contentColor = Color.White,
        )
    return buttonColors
}

/**
 * The lint suppressions cover enabling JavaScript and adding the script interface below.
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
@Composable
fun GameWebView(
    modifier: Modifier,
    viewModelInputs: WebViewInputs,
    webViewClient: GameWebViewClient,
    main: GameUiState.Main,
) {
    // Holds the WebView that the update step writes after every run, so the dispose block can
    // reach it.
    val applyState = remember { mutableStateOf<WebView?>(null) }
    AndroidView(
        factory = { context: Context ->
            val gameWebView =
                WebView(context).apply {
                    // Inside run, this is the client: the handler is stored on it before it is
                    // installed, while setWebViewClient, settings and loadUrl resolve to the
                    // WebView being built.
                    webViewClient.run {
                        // Cookies are cleared, with no callback to observe the result, before
                        // applyCookies adds the ones for the game URL.
                        cookiesAPI.cookieManager.removeAllCookies(null)
                        cookiesAPI.applyCookies(main.webViewData.url)
                        this.viewModelInputs = viewModelInputs
                        setWebViewClient(this)
                        settings.apply {
                            // The user agent string is taken from webViewData.headers.
                            userAgentString = main.webViewData.headers
                            javaScriptEnabled = true
                            loadWithOverviewMode = true
                            useWideViewPort = true
                            // Pages are fetched without the HTTP cache, and DOM storage is
                            // enabled.
                            cacheMode = WebSettings.LOAD_NO_CACHE
                            domStorageEnabled = true
                        }
                        // Page scripts reach the handler through a global object named Android.
                        addJavascriptInterface(AndroidJsBridge(viewModelInputs), "Android")
                        // Third-party cookies are accepted for this WebView; this@apply is the
                        // WebView, not the client.
                        cookiesAPI.cookieManager.setAcceptThirdPartyCookies(this@apply, true)
                        // Loading comes last, after the cookies, settings and bridge are in place.
                        loadUrl(main.webViewData.url)
                    }
                }
            gameWebView
        },
        update = { gameWebView ->
            // The third event reloads the game page; the first, second and fourth are posted to the game frame.
            when (main.dispatchEvent.ordinal) {
                // The branch is chosen by enum ordinal, so reordering the event enum changes
                // behavior, and ordinals above 3 do nothing.
                0, 1, 3 -> {
                    // Sends a JSON string that holds the event name and an empty payload, with
                    // target origin "*", to the content window of the element whose id is
                    // myIframe.
                    gameWebView.evaluateJavascript(
                        "document.getElementById('myIframe').contentWindow.postMessage(JSON.stringify({\"event\":\"${main.dispatchEvent.eventName}\", \"payload\":{}}), \"*\")",
                        null,
                    )
                    viewModelInputs.clearWebViewEvent()
                    Logger.w("WRAPPER_EVENTS event: ${main.dispatchEvent.eventName} ")
                }
                2 -> {
                    // Reloads the webViewData url rather than the page's current location.
                    gameWebView.loadUrl(main.webViewData.url)
                    Logger.w("WRAPPER_EVENTS reload event: ${main.dispatchEvent.eventName} url: ${main.webViewData.url}")
                }
            }
            applyState.value = gameWebView
        },
        modifier = modifier.background(Color.Black, RectangleShape),
    )

    // Keyed on Unit, this is set up once per entry into composition; on leaving, the stored
    // WebView is destroyed and the reference is dropped so that it is not used again.
    DisposableEffect(key1 = Unit) {
        onDispose {
            applyState.value?.destroy()
            applyState.value = null
        }
    }
}
