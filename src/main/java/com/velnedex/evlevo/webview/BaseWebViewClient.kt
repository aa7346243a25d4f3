/*
 * Acts as a WebViewClient for micro app pages: it copies the WebView's cookies into
 * CookieManager2, injects start-up JavaScript when a page finishes loading, and hands link
 * navigation to UrlHandler. Session data from SessionInfo, together with pageAction and suffix, is
 * formatted into a page call chosen by microAppType. onPageFinished also detects onboarding,
 * verification and getting-started urls and reports them through WebViewBridge.
 */
package com.velnedex.evlevo.webview

import android.util.Base64
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.url.handling.UrlHandler
import session.SessionInfo
import com.velnedex.evlevo.webview.api.WebViewBridge
import com.velnedex.evlevo.webview.model.MicroAppType
import logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import xm.CookieManager2
import app.ralnerel.MicroAppJsFactory
import java.util.regex.Pattern

class BaseWebViewClient(
    private val microAppConfig: SessionInfo,
    private val microAppType: MicroAppType?,
    private val pageAction: String?,
    private val suffix: String?,
    private val microAppJSFactory: MicroAppJsFactory,
    private val urlHandler: UrlHandler,
    private val cookiesResolver: CookieManager2,
    private val cookieManager: android.webkit.CookieManager,
    private val webViewEventHandler: WebViewBridge
) : WebViewClient() {

    companion object {
        // checks the path of the url fragment, ignoring its query part
        @JvmStatic
        fun String.matchesPath(path: String): Boolean {
            // For example, a url whose fragment is "/onboarding/first-deposit?step=2" is cut to
            // "/onboarding/first-deposit" and matches that path. A url that cannot be parsed, or
            // that has no fragment, gives false.
            toHttpUrlOrNull()?.let { url ->
                url.fragment?.let { value ->
                    value.substringBefore("?").let { urlPath ->
                        return urlPath.endsWith(path)
                    }
                }
            }
            return false
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)

        // Cookies are copied for every resource the page loads, not just the main page. A null
        // cookie means there is nothing to forward.
        cookieManager.getCookie(url)?.let { cookie ->
            if (url != null) {
                cookiesResolver.storeCookies(url, cookie)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        Logger.debug("WebViewDBG onPageFinished, url: $url")

        // Script injection happens only when a micro app type was given; without one, the code
        // goes straight to cookie tracking.
        view?.let { pWebView ->
            if (microAppType == null) return@let
            val memberId = microAppConfig.memberId
            val sessionToken = microAppConfig.accessToken
            val siteName = microAppConfig.websiteName
            // The serialized storage options are passed only in the CASHIER call.
            val options = microAppJSFactory.storageProvider.toJson()
            // The when is an expression without an else branch, so every MicroAppType needs a
            // branch here.
            val jsKey = when (microAppType) {
                // PROMOTION and USER_PROFILE build their url from baseUrl, while the other
                // setUrlVars types use paymentsUrl. memberId and isAuthenticated are written as
                // bare JavaScript literals, not quoted strings.
                MicroAppType.PROMOTION -> {
                    val url = microAppConfig.baseUrl + microAppType.path
                    "setUrlVars('$sessionToken', ${microAppConfig.isAuthenticated},$memberId,'$siteName', 'android','$url', '$suffix')"
                }

                // For CASHIER, FUNDS, W2G_EXTERNAL and GAMES_EXTERNAL, a null pageAction falls
                // back to a fixed default action for that type.
                MicroAppType.CASHIER -> {
                    val url = microAppConfig.paymentsUrl + microAppType.path
                    "setUrlVars('$url','$memberId','$sessionToken','$siteName','${pageAction ?: "OPEN_DEPOSIT_PAGE"}','android',false,$options)"
                }

                MicroAppType.FUNDS -> {
                    val url = microAppConfig.paymentsUrl + microAppType.path
                    "setUrlVars('$url','$memberId','$sessionToken','$siteName', '${pageAction ?: "OPEN_PAYMENT_HISTORY_PAGE"}', 'android')"
                }

                MicroAppType.W2G_EXTERNAL -> {
                    val url = microAppConfig.paymentsUrl + microAppType.path
                    "setUrlVars('$url','$memberId','$sessionToken','$siteName', '${pageAction ?: "OPEN_W2G_HISTORY_PAGE"}', 'android')"
                }

                MicroAppType.GAMES_EXTERNAL -> {
                    val url = microAppConfig.paymentsUrl + microAppType.path
                    "setUrlVars('$url','$memberId','$sessionToken','$siteName', '${pageAction ?: "OPEN_GAMING_HISTORY_PAGE"}', 'android')"
                }

                // CUSTOM passes one object literal built from the my-details configuration, and
                // the session token appears in both sessionTokenID and authToken.
                MicroAppType.CUSTOM -> {
                    val configuration = microAppJSFactory.manageMyDetailsConfigurationManager.manageMyDetailsConfiguration
                    "setUrlVars({\"manifestUrl\": '${configuration.bundleManifestPath}',\"memberID\": '$memberId',\"sessionTokenID\": '$sessionToken',\"siteName\": '$siteName',\"platform\": 'android',\"proposition\": '${configuration.proposition}',\"authToken\": '$sessionToken',\"jurisdiction\": '${configuration.jurisdiction}'})"
                }

                // With no script available this yields an empty string, and the call below still
                // loads an empty url.
                MicroAppType.POKEREN -> microAppJSFactory.fileUtils.data?.let {
                    "javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var script = document.createElement('script');script.type = 'text/javascript';script.innerHTML = window.atob('${
                        Base64.encodeToString(it, Base64.NO_WRAP)
                    }');parent.appendChild(script)})()"
                } ?: ""

                MicroAppType.USER_PROFILE -> {
                    val url = microAppConfig.baseUrl + microAppType.path
                    "setUrlVars('$url',$memberId,'$sessionToken','$siteName','android',false,true)"
                }
            }

            // The poker script is loaded as given, since it already carries its javascript:
            // prefix, unlike every other type.
            if(microAppType == MicroAppType.POKEREN) {
                // The POKEREN string is a self-running function that decodes the Base64 file data
                // with atob and appends it to head as a script. NO_WRAP keeps the encoded data on
                // one line inside the quoted literal.
                pWebView.loadUrl(jsKey)
            }else{
                // The other types are wrapped in a javascript: url, so the setUrlVars call runs as
                // an expression and needs the page to have defined setUrlVars already.
                pWebView.loadUrl("javascript:($jsKey);")
            }
            // reset the page background
            pWebView.loadUrl("javascript:(function() { document.body.style.background = ''})();")
        }

        /**
         * cookie tracking logic
         */
        cookieManager.getCookie(url)?.let { cookie ->
            Logger.debug("TrackingLogs - onPageFinished, url: $url")

            // On registration pages, the bridge is told about the cookies only through the
            // storeCookiesThen callback, so the notification depends on that call invoking it.
            if (url.matchesPath("/onboarding/first-deposit") || url.matchesPath("/verification")) {
                // For example, a cookie string "a=1; MEMBER_ID=42; b=2" gives "42". Without
                // MEMBER_ID= the value is null.
                val memberId = cookie.takeIf { it.contains("MEMBER_ID=") }
                    ?.substringAfter("MEMBER_ID=")?.substringBefore(";")
                cookiesResolver.storeCookiesThen(url, cookie) {
                    webViewEventHandler.setCookiesLoadedForRegistration(memberId)
                }
            } else {
                cookiesResolver.storeCookies(url, cookie)
            }
        }

        // getting started page reached
        if (Pattern.compile("/?gettingstarted#").matcher(url).find()) {
            // The optional slash and find() let the pattern match anywhere in the url, such as
            // "x/gettingstarted#/home". This runs whether or not a micro app type is set.
            webViewEventHandler.stopLoading()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The error is only logged, and nothing is retried.
        Logger.error("$error", "WebViewDBG onReceivedError")
    }

    /**
     * lets the url handler decide how the url is loaded
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The handler's return value decides whether the WebView skips loading the url itself.
        // With a null view or request, false lets the WebView load the url normally.
        return if (view != null && request != null) {
            urlHandler.handleUrl(request.url.toString(), microAppConfig.baseUrl, webViewEventHandler)
        } else {
            false
        }
    }

}
