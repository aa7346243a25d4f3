/*
 * Supplies AppSettings values by reading the environment and app configuration providers afresh on
 * every access, and hands URL building to UrlResolver.
 */
package app.webview

import urls.AppSettings
import app.environment.EnvironmentProvider
import client.AppConfigurationProvider
import com.velnedex.evlevo.shared.constants.WebViewRoute
import export.UrlResolver

class WebViewConfig(
    private val appConfigurationProvider : AppConfigurationProvider,
    private val environmentProvider: EnvironmentProvider,
    private val urlUtil: UrlResolver
): AppSettings {
    override val baseUrl: String
        get() = environmentProvider.baseUrl

    override val clientVersion: String
        get() = appConfigurationProvider.versionInfo.name

    override val secureBaseUrl: String
        get() = environmentProvider.apiBaseUrl()

    /**
     * Reuses the environment base URL, so cdnUrl always equals baseUrl.
     */
    override val cdnUrl: String
        get() = environmentProvider.baseUrl

    override fun buildUrl(
        url: String,
        memberId: String,
        queries: Map<String, String?>?
    ) = urlUtil.buildAppUrl(url, memberId, queries)

    /**
     * Exact, case-sensitive match against every WebViewRoute path; the path list is rebuilt on
     * each call.
     */
    override fun isKnownRoute(route: String) = route in WebViewRoute.values().map { it.path }
    override val environmentName: String
        get() = environmentProvider.resolveEnvironment().name
}
