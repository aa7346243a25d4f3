package com.velnedex.evlevo.webview.api;

import android.webkit.PermissionRequest;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a web page, its JavaScript bridges and the URL handlers may ask of the screen that shows
 * it. Kotlin callers that need no completion callback use the one-argument navigate extension.
 */
public interface WebViewBridge {

    /**
     * Default-argument helper for navigate callers that need no completion callback.
     */
    final class WebViewBridgeNavigation {
        // Navigates with the default no-op callback
        public static void navigate(WebViewBridge webViewBridge, String str) {
            webViewBridge.navigate(str, IWebViewEventHandlerNavigate1.INSTANCE);
        }
    }

    /**
     * True once the page asked the screen to close; links are then no longer followed.
     */
    boolean canGoBack();

    /**
     * The registration finished (the sign-up page says so).
     */
    void clearHistory();

    /**
     * The page changed the balance; the app reads it again.
     */
    void goBack();

    void handlePermissionRequest(PermissionRequest permissionRequest);

    /**
     * Closes the screen and opens the app's route (a web route, a feature link or a URL).
     */
    void navigate(String route, Function0<Unit> callbacks);

    /**
     * The page's session ended: the member is logged out and the screen closes.
     */
    void reload();

    /**
     * Closes the screen.
     */
    void stopLoading();

    void executeScript(String script, String sidMetadata, Function0<Unit> onScriptFinished);

    void attachWebView(WebView webView);

    void sendEmail(String address);

    /**
     * The sign-up page set the new member's cookies.
     */
    void setCookiesLoadedForRegistration(String memberId);

    /**
     * Downloads the file at the given address.
     */
    void sendMessage(String url);

    void keepAlive();
}
