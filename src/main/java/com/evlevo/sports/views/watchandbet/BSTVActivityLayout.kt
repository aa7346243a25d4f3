/*
 * Shows a web page below a toolbar, with a spinner over the page area until loading finishes. A
 * remembered loading flag is the only shared state. The WebView client clears that flag and shows
 * the WebView when a page finishes, and the cleared flag hides the spinner through
 * AnimatedVisibility.
 */
package com.evlevo.sports.views.watchandbet

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun BSTVActivityLayout(
    onDismiss: () -> Unit,
    url: String
) {
    // remember keeps the flag across recompositions. It starts as true so the spinner appears on
    // the first frame, before the WebView reports anything.
    val isLoading = remember {
        mutableStateOf(true)
    }
    ConstraintLayout {
        val (toolbar, webView, progressBar) = createRefs()

        WBToolbarView(
            modifier = Modifier
                .constrainAs(toolbar) {
                    top.linkTo(parent.top)
                }
                .statusBarsPadding(),
            onDismiss = onDismiss
        )

        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(webView) {
                    top.linkTo(toolbar.bottom)
                    bottom.linkTo(parent.bottom)
                    linkTo(parent.start, parent.end)
                    // fillToConstraints stretches the web view from the toolbar's bottom edge to
                    // the parent's bottom edge.
                    height = Dimension.fillToConstraints
                },
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.setSupportZoom(false)
                    // Hidden until the first page has finished loading
                    visibility = View.GONE
                    loadUrl(url)
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // Nothing sets the flag back to true, so later page loads in the same
                            // WebView show no spinner.
                            isLoading.value = false
                            visibility = View.VISIBLE
                        }
                    }
                }
            })

        // Top, bottom, start and end are all linked, so the spinner is centred in the area the web
        // view fills.
        AnimatedVisibility(
            modifier = Modifier
                .constrainAs(progressBar) {
                    top.linkTo(toolbar.bottom)
                    bottom.linkTo(parent.bottom)
                    linkTo(parent.start, parent.end)
                },
            visible = isLoading.value
        ) {
            CircularProgressIndicator(
                strokeWidth = 1.5.dp,
                strokeCap = StrokeCap.Round
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBSTVActivityLayout() {
    // Preview with a no-op dismiss callback.
    BSTVActivityLayout(onDismiss = {}, url = "")
}
