package app.bridge;

import com.velnedex.evlevo.core.ui.webview.WebViewActivity;

/**
 * Injection entry point of the web page screen, called from its Hilt base when its context is
 * available.
 */
public interface BridgeComponent {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
