package webclient

import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import otp.OtpSetupJavascriptInitScriptProvider
import xm.CookieManager2

/**
 * Keeps the OTP setup page's cookies with the app's and gives the page the member's session once
 * it has loaded.
 */
class OtpSetupWebViewClient(
    val cookieManager: CookieManager,
    private val cookieResolver: CookieManager2,
    private val pelveDexJavascriptInitScriptProvider: OtpSetupJavascriptInitScriptProvider,
) : WebViewClient() {

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        url?.let { pageUrl -> cookieManager.getCookie(pageUrl)?.let { cookieResolver.storeCookies(pageUrl, it) } }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        view?.loadUrl(pelveDexJavascriptInitScriptProvider.initScript())
        cookieManager.getCookie(url)?.let { cookieResolver.storeCookies(url, it) }
    }
}
