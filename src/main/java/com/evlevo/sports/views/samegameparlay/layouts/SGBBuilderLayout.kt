/*
 * Renders a bottom sheet with a header and a content area that layers a web page, an empty-state
 * panel and a loading skeleton in one Box. The view model's URL, empty-state and waiting flows are
 * collected as Compose state, so each new value recomposes the sheet and picks which layers
 * appear. The web page runs in a WebView that injects a script after every page load. That script
 * forwards posted messages to a JavaScript interface built from the view model.
 */
package com.evlevo.sports.views.samegameparlay.layouts

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.interfaces.samegameparlay.ISGPBuilderViewModel
import com.evlevo.sports.interfaces.samegameparlay.MockISGPBuilderViewModel
import com.evlevo.sports.interfaces.samegameparlay.SGPMarketEventInterface
import com.evlevo.sports.views.emptystate.EmptyStateViewComposable
import com.evlevo.sports.views.samegameparlay.items.SGPBuilderHeader
import com.evlevo.sports.views.skeletons.layouts.SkeletonSGPWidgetLayout
import com.evlevo.sports.views.webview.TouchInterceptableWebView
import colors.ColorTokens

@Preview
@Composable
fun PreviewSGPBuilderBottomSheetLayout() {
    // Uses the mock view model and no-op close and retry callbacks, so the preview renders without
    // real data.
    SGPBuilderBottomSheetLayout(
        MockISGPBuilderViewModel(),
        {},
        {}
    )
}

@Composable
fun SGPBuilderBottomSheetLayout(
    viewModel: ISGPBuilderViewModel,
    onCloseClicked: () -> Unit,
    onTryAgainClicked: () -> Unit
) {
    //-- bindings --
    val sgpUrl = viewModel.sgpUrl.collectAsState(null)
    val emptyState = viewModel.emptyState.collectAsState(null)
    val waitingForSgp = viewModel.waitingForTheMarket.collectAsState(false)

    //-- render --
    Column(Modifier
        .clip(RoundedCornerShape(topStart = ComposeDimens.unit2, topEnd = ComposeDimens.unit2))
        .background(ColorTokens.BACKGROUND)) {
        SGPBuilderHeader(onCloseClicked)
        Box(modifier = Modifier.fillMaxWidth(1f).wrapContentHeight()) {
            // The web view shows only when a URL has arrived and no empty state is set; the null
            // from the else branch is discarded.
            sgpUrl.value?.let { safeSgpUrl ->
                if(emptyState.value == null) {
                    TouchInterceptableWebView(safeSgpUrl, viewModel)
                } else {
                    null
                }
            }
            emptyState.value?.let { safeEmptyState ->
                var onRetryClicked: (() -> Unit)? = null
                // Only these two states get a retry action; every other state passes null, so the
                // empty-state view gets no button handler.
                when(safeEmptyState) {
                    EmptyState.WIDGET_RESPONSE_GENERAL,
                    EmptyState.SGP_DUPLICATED_SELECTION -> { onRetryClicked = onTryAgainClicked }
                    else -> {}
                }
                EmptyStateViewComposable(
                    Modifier.fillMaxWidth(1f),
                    safeEmptyState,
                    onEmptyStateButtonClick = onRetryClicked
                )
            }

            // Declared last in the Box, so the skeleton draws over the web view or empty state
            // while waiting.
            if (waitingForSgp.value == true) {
                SkeletonSGPWidgetLayout()
            }
        }
    }
}

@Composable
private fun TouchInterceptableWebView(sgpUrl: String, viewModel: ISGPBuilderViewModel) {
    // The factory runs once when this view enters composition; with no update block, a later URL
    // change does not reload the page.
    AndroidView(factory = { context ->
        TouchInterceptableWebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Each finished page gets a listener for message events on its parent window,
                    // which stringifies the event data and passes it to the interface registered
                    // as "Android".
                    view?.loadUrl("javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.receiveMessage(JSON.stringify(event.data));});})()")
                }
            }
            // The injected script and the bridge both need JavaScript enabled.
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            loadUrl(sgpUrl)
            // This name must match the object that the script at onPageFinished calls.
            addJavascriptInterface(SGPMarketEventInterface(viewModel), "Android")
        }
    })
}
