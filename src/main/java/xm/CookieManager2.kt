package xm

/**
 * The app's cookies, shared between its HTTP requests and its web views.
 */
interface CookieManager2 {
    /**
     * Stores each "name=value" pair of a cookie header seen at [url].
     */
    fun storeCookies(url: String, cookieString: String)

    /**
     * Copies the stored cookies whose domain [url] contains into the web view cookie manager.
     */
    fun applyCookiesToWebView(url: String)

    fun buildConsentCookie(cookieConsent: String): String

    fun storeCookiesThen(url: String, cookieString: String, callbackUponCompletion: () -> Unit)

    fun clearCookies()
}
