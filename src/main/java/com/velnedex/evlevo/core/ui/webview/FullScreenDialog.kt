package com.velnedex.evlevo.core.ui.webview

import android.webkit.WebView
import androidx.compose.foundation.background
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
import com.velnedex.compose.theme.ballyTheme
import com.velnedex.compose.theme.Paddings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.zIndex
import app.dimens.Dimens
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
                ballyTheme {
                    // The Box fills the dialog because the platform default width is turned off,
                    // letting the content cover the full screen instead of a centred window.
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Closing goes only through this button calling dismiss; the dialog's own
                        // dismiss request does nothing, so back presses and outside taps leave it
                        // open.
                        IconButton(
                            modifier = Modifier.zIndex(1f)
                                .align(Alignment.TopEnd)
                                .padding(Paddings.small)
                                .size(Dimens.iconButtonSize),
                            onClick = dismiss,
                            content = {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.White.copy(alpha = 0.9f)),
                                    tint = MaterialTheme.colors.onSurface,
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
