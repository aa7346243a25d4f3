package web.cookie;

import android.webkit.CookieManager;

/**
 * Cookie operations keyed by name, plus access to the platform CookieManager.
 */
public interface CookieBridge {
    CookieManager getCookieManager();
    void removeCookie(String name);

    void setCookie(String name, String value);

    /** Copies the stored cookies for url into the WebView cookie manager. */
    void applyCookies(String url);
}
