package com.velnedex.evlevo.core.ui.webview

import android.webkit.WebView
import androidx.appcompat.widget.n_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.velnedex.compose.theme.BallyTheme
import com.velnedex.compose.theme.Paddings
import d0.c_2
import dimens.AppDimensions
import extensions.withBackground
import androidx.compose.ui.graphics.Color

/**
 * A full-screen dialog with a close button in the top end corner.
 * The dialog displays the given WebView on top of the current application content.
 * Nothing is shown when no WebView is given.
 *
 * @param webView The WebView to display for the fullscreen dialog.
 * @param dismiss A lambda function to handle the close button action.
 */
@Composable
fun FullScreenDialog(
    webView: WebView?,
    dismiss: () -> Unit
) {
    // When the WebView is null the whole dialog is skipped, so callers show or hide it by passing
    // or clearing the view rather than by a separate flag.
    webView?.let { view ->
        Dialog(
            onDismissRequest = { /* Not used */ },
            properties = DialogProperties(usePlatformDefaultWidth = false),
            content = {
                BallyTheme {
                    // The Box fills the dialog because the platform default width is turned off,
                    // letting the content cover the full screen instead of a centred window.
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Closing goes only through this button calling dismiss; the dialog's own
                        // dismiss request does nothing, so back presses and outside taps leave it
                        // open.
                        IconButton(
                            modifier = n_2.m(Modifier, 1f)
                                .align(Alignment.TopEnd)
                                .padding(Paddings.small)
                                .size(AppDimensions.iconButton),
                            onClick = dismiss,
                            content = {
                                Icon(
                                    imageVector = c_2.a(),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .withBackground(Color.b(Color.e, 0.9f)),
                                    tint = MaterialTheme.colors.d(),
                                )
                            }
                        )
                        // The factory hands back the existing WebView instead of creating one, so
                        // its loaded page and state carry over into the dialog.
                        AndroidView(
                            modifier = Modifier.fillMaxSize(),
                            factory = { view }
                        )
                    }
                }
            }
        )
    }
}
