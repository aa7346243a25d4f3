/*
 * Sends WebView navigations whose scheme is not in the chrome client's allowed set to an external
 * activity by parsing the URL as an intent URI, and lets allowed schemes load in place. Blocked
 * URLs are consumed even when no activity matches or parsing fails.
 */
package webview

import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException
import logging.Logger

internal class UrlOverrideWebViewClient(
    private val webChromeClient: PopupChromeClient
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return if (!webChromeClient.allowedSchemes.contains(request.url.scheme)) {
            try {
                val url = request.url.toString()
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent?.apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector makes the intent resolve only by its action,
                    // data and categories, never an explicit target named in the URL.
                    component = null
                    selector = null
                    val results = view.context.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
                    if (results.isNotEmpty()) {
                        // Needed because the WebView's context may not be an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        view.context.startActivity(this)
                    }
                }
            } catch (e: URISyntaxException) {
                Logger.instance.warn("Unable to parse Uri from intent: $e")
            }
            // True stops the WebView from loading the URL itself.
            true
        } else {
            false
        }
    }
}
