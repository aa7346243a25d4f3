/*
 * Serves as the base for link routers. Subclasses implement handleUrl, and the companion supplies
 * a shared check for links on the base host that only add a query.
 */
package app.url.handling

import com.velnedex.evlevo.webview.api.WebViewBridge
import logging.Logger
import java.net.MalformedURLException
import java.net.URL

abstract class UrlHandler {
    abstract fun handleUrl(link: String, baseUrl: String, webViewEventHandler: WebViewBridge): Boolean

    companion object {
        fun isSameHostWithQuery(url: String, baseUrl: String): Boolean =
            try {
                val newUrl = URL(url)
                val currentUrl = URL(baseUrl)
                val isSameHost = currentUrl.host == newUrl.host
                val isQueryLink = newUrl.query != null && newUrl.path.let { it == "/" || it.isEmpty() }
                isSameHost && isQueryLink
            } catch (e: MalformedURLException) {
                Logger.e(e)
                false
            }
    }
}
