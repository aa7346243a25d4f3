/*
 * Routes links for micro-apps. After the back-history check, a single when picks the first
 * matching rule, so each link triggers at most one action.
 */
package app.url.handling

import com.velnedex.evlevo.webview.api.WebViewBridge
import com.velnedex.evlevo.webview.api.navigate
import deeplink.DeepLinkExecutor
import mapper.FeatureMapper
import app.packages.matchesAny
import export.IntentUtils
import java.net.URL

class MicroAppUrlHandlerImpl(
    private val intentUtilsImpl: IntentUtils,
    private val featureMapper: FeatureMapper,
    private val deepLinkExecutor: DeepLinkExecutor,
) : UrlHandler() {

    /**
     * These are compared against the URL path through matchesAny.
     */
    private val excludedPaths = listOf(
        "verification",
        "onboarding",
        "self-exclusion/instructions"
    )

    override fun handleUrl(
        link: String,
        baseUrl: String,
        webViewEventHandler: WebViewBridge,
    ): Boolean {
        if (webViewEventHandler.canGoBack()) {
            return true
        }
        return when {
            link.startsWith("mailto:") -> {
                intentUtilsImpl.sendEmail(link)
                true
            }

            // This stops loading and returns true, where DefaultUrlHandlerImpl returns false.
            isSameHostWithQuery(link, baseUrl) -> {
                webViewEventHandler.stopLoading()
                return true
            }

            else -> {
                // Links other than mailto reach here, and a scheme java.net.URL does not know,
                // such as tel:, throws MalformedURLException.
                val uri = URL(link)
                when {
                    // Feature links are checked before the exclusions, so a feature link on an
                    // excluded path still navigates.
                    featureMapper.isFeatureLink(link) -> {
                        webViewEventHandler.navigate(link)
                        true
                    }

                    uri.path.matchesAny(excludedPaths) -> false
                    // A null query compares null with true, so this branch is skipped.
                    uri.query?.contains("failedKycCheck=true") == true -> false
                    deepLinkExecutor.execute(link) -> {
                        webViewEventHandler.stopLoading()
                        true
                    }
                    else -> {
                        webViewEventHandler.navigate(link)
                        true
                    }
                }
            }
        }
    }
}
