package com.velnedex.evlevo.webview.api;

import android.webkit.PermissionRequest;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface WebViewBridge {

    /**
     * Default-argument helper for navigate callers that need no completion callback.
     */
    final class WebViewBridgeNavigation {
        // Navigates with the default no-op callback
        public static void navigate(WebViewBridge webViewBridge, String str) {
            webViewBridge.navigate(str, IWebViewEventHandler$navigate$1.INSTANCE);
        }
    }

    boolean canGoBack();

    void clearHistory();

    void executeScript(String str);

    void goBack();

    void handlePermissionRequest(PermissionRequest permissionRequest);

    void loadUrl(String str);

    /**
     * The callback is a Kotlin Function0 returning Unit, so Java callers pass a no-argument
     * lambda.
     */
    void navigate(String str, Function0<Unit> function0);

    void reload();

    void sendMessage(String str);

    void setUp(WebView webView);

    void stopLoading();
}
