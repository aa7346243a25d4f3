/*
 * Runs the reward micro app's WebView. It copies WebView cookies into a separate resolver as
 * resources and pages load. It injects session variables into pages whose host matches the
 * configured base URL. It closes the display when navigation targets that host's root path. Both
 * host checks parse microAppConfig.baseUrl with java.net.URL, so a malformed base URL disables
 * injection and closing.
 */
package rewards.webview

import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velnedex.evlevo.features.ballyrewardhub.webview.model.RewardMicroAppConfig
import com.velnedex.evlevo.features.ballyrewardhub.webview.model.RewardMicroAppType
import java.net.MalformedURLException
import java.net.URL
import logging.Logger
import app.config5.BallyRewardConfigurationManager as RewardConfigurationManager
import galvolix.RewardWebViewInputs
import xm.CookieManager2 as CookiesResolver

class RewardWebViewClient(
    private val microAppConfig: RewardMicroAppConfig,
    private val microAppType: RewardMicroAppType?,
    private val cookieManager: CookieManager,
    private val cookiesResolver: CookiesResolver,
    private val viewModelInputs: RewardWebViewInputs,
    private val ballyRewardConfigurationManager: RewardConfigurationManager
) : WebViewClient() {

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // getCookie gives null when the URL has no cookies, so nothing is stored in that case.
        cookieManager.getCookie(url)?.let { cookies ->
            url?.let { rewardUrl -> cookiesResolver.storeCookies(rewardUrl, cookies) }
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        if (view != null && isMicroAppHost(url)) {
            // Injection needs a supplied micro-app type, but the type's value is never read.
            microAppType?.let {
                val rewardsManifest = ballyRewardConfigurationManager.ballyRewardConfiguration.bundleManifestPath
                with(microAppConfig) {
                    // Calls the page's setUrlVars with the manifest path prefixed by a slash, the
                    // member ID, the gaming token, the site name and the platform. For example, a
                    // manifest path of x/m.json is sent as '/x/m.json'.
                    view.loadUrl(
                        "javascript:(" +
                                "setUrlVars({" +
                                "\"manifestUrl\": '/$rewardsManifest'," +
                                "\"memberID\": \'$memberId\'," +
                                "\"sessionTokenID\": \'$gamingToken'," +
                                "\"siteName\": '$siteName'," +
                                "\"platform\": 'android'})" +
                                ");"

                    )
                    view.loadUrl("javascript:(function() { document.body.style.background = '${""}'})();")
                }
            }
        }
        cookieManager.getCookie(url)?.let { cookiesResolver.storeCookies(url, it) }
    }

    /**
     * Only hosts are compared, so pages that differ in scheme, port or path from the base URL
     * still match.
     */
    private fun isMicroAppHost(url: String): Boolean =
        try {
            URL(microAppConfig.baseUrl).host == URL(url).host
        } catch (e: MalformedURLException) {
            Logger.e(e)
            false
        }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Logger.d("ACME REWARDS WEB VIEW ERROR $error")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (view != null && request != null) {
            val url = request.url
            // Navigating to the root path of the micro app's host closes the display
            val isBackButtonLaunch =
                try {
                    // Example: if the base URL's host is h, a request to h with path / closes the
                    // display, while path /home does not.
                    URL(microAppConfig.baseUrl).host == url.host && url.path == "/"
                } catch (e: MalformedURLException) {
                    Logger.e(e)
                    false
                }
            if (isBackButtonLaunch) {
                viewModelInputs.closeDisplay()
            }
        }
        // Returning false lets the WebView load every URL itself, including the root path that
        // triggered closeDisplay.
        return false
    }
}
