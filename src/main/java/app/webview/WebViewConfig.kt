package app.webview

import app.settings.ApiClient
import app.environment.EnvironmentProvider
import client.AppConfigurationProvider
import com.velnedex.evlevo.shared.constants.WebViewRoute
import export.UrlResolver

class WebViewConfig(
    private val appConfigurationProvider : AppConfigurationProvider,
    private val environmentProvider: EnvironmentProvider,
    private val urlUtil: UrlResolver
): ApiClient {
    /**
     * Getters read the providers on each access, so environment switches take effect without
     * rebuilding this object.
     */
    override val baseUrl: String
        get() = environmentProvider.baseUrl

    override val clientVersion: String
        get() = appConfigurationProvider.clientVersion

    override val secureBaseUrl: String
        get() = environmentProvider.secureBaseUrl

    override val cdnUrl: String
        get() = environmentProvider.cdnUrl

    override fun buildUrl(
        url: String,
        memberId: String,
        queries: Map<String, String?>?
    ) = urlUtil.buildUrl(url, memberId, queries)

    /**
     * Builds the list of route paths on each call and compares the route by exact string equality.
     */
    override fun isKnownRoute(route: String) = route in WebViewRoute.values().map { it.path }
    override val environmentName: String
        get() = environmentProvider.environmentName
}
