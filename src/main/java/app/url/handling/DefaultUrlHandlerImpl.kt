/*
 * Decides whether a WebView navigation to link counts as handled, returning a Boolean through
 * checks run in a fixed order. The order is: back history, then same-host query links, then scheme
 * and keyword shortcuts, then validity, lobby and zendesk exclusions. Path rules come next. Last,
 * a host allow-check splits internal feature links from external links passed to the intent
 * utilities.
 */
package app.url.handling

import com.velnedex.evlevo.webview.api.WebViewBridge
import com.velnedex.evlevo.webview.api.navigate
import mapper.FeatureMapper
import microapp.MicroAppMapper
import export.FileUtils
import export.IntentUtils
import export.UrlResolver
import java.net.URL
import java.util.regex.Pattern

class DefaultUrlHandlerImpl(
    private val intentUtilsImpl: IntentUtils,
    private val fileUtils: FileUtils,
    private val urlUtilsImpl: UrlResolver,
    private val featureMapper: FeatureMapper,
    private val microAppMapper: MicroAppMapper,
) : UrlHandler() {

    override fun handleUrl(
        link: String,
        baseUrl: String,
        webViewEventHandler: WebViewBridge,
    ): Boolean {
        // Any back history makes the result true before link is examined.
        if (webViewEventHandler.canGoBack()) {
            return true
        }
        val isCurrentPageUrl = isSameHostWithQuery(link, baseUrl)
        if (isCurrentPageUrl) {
            webViewEventHandler.stopLoading()
            return false
        }
        // These four checks are not exclusive. A link matching several of them runs each matching
        // action, then returns true.
        var isHandled = false
        if (link.startsWith("tel:")) {
            intentUtilsImpl.dial(link)
            isHandled = true
        }
        if (link.startsWith("mailto:")) {
            intentUtilsImpl.sendEmail(link)
            isHandled = true
        }
        // The slash is optional, so any occurrence of "onboarding" matches, for example
        // "/onboarding/step".
        val onboardingPattern = Pattern.compile("/?onboarding")
        val onboardingMatcher = onboardingPattern.matcher(link)
        if (onboardingMatcher.find()) {
            webViewEventHandler.navigate("oxa")
            isHandled = true
        }
        if (link.contains("updatetermsandconditions.rejectterms")) {
            webViewEventHandler.stopLoading()
            isHandled = true
        }

        if (isHandled) {
            return true
        }

        if (!urlUtilsImpl.isValidUrl(link) || urlUtilsImpl.isLobbyUrl(link) || link.contains("zendesk")) {
            return false
        } else {
            val target = when {
                link.contains(
                    "/#/",
                ) -> {
                    val link = link.replace("/#/", "/")
                    URL(link)
                }
                else -> URL(link)
            }

            if (target.path.contains("myaccount/gaminghistory")) {
                webViewEventHandler.navigate(link)
                return true
            }

            if (target.path.contains("verification")) return false
            // URL(baseUrl) or URL(link) throws MalformedURLException here, because only
            // isSameHostWithQuery catches it. Allowed hosts return true only for feature links.
            // Other hosts go to openExternal and return true.
            return urlUtilsImpl.isHostAllowed(target, URL(baseUrl), fileUtils.items).let { isInternal ->
                if (isInternal) {
                    when {
                        featureMapper.isFeatureLink(link) -> {
                            webViewEventHandler.navigate(link)
                            true
                        }

                        else -> {
                            false
                        }
                    }
                } else {
                    intentUtilsImpl.openExternal(link)
                    true
                }
            }
        }
    }
}
