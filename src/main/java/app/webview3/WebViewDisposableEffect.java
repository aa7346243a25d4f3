/*
 * Cleanup action for a WebView kept in a Compose MutableState: on dispose it destroys the held
 * view, if any, and clears the state.
 */
package app.webview3;

import android.webkit.WebView;

import com.velnedex.evlevo.casino.game.presentation.screens.GameComponentKt;

import runtime.ActionHandler;
import androidx.compose.runtime.MutableState;

public final class WebViewDisposableEffect implements ActionHandler {
    public final MutableState $webViewHolder$delegate;

    public WebViewDisposableEffect(MutableState mutableState) {
        this.$webViewHolder$delegate = mutableState;
    }

    @Override // app.runtime.ActionHandler
    public final void dispose() {
        float f = GameComponentKt.navBarSize;
        MutableState mutableState = this.$webViewHolder$delegate;
        // The cast expects the state to hold a WebView or null.
        WebView webView = (WebView) mutableState.getValue();
        if (webView != null) {
            webView.destroy();
        }
        // Cleared even when nothing was held, so readers of the state never get a destroyed
        // WebView.
        mutableState.setValue(null);
    }
}
