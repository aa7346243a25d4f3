package app.main

import app.environment.EnvironmentProvider
import logo.LogoProvider
import export.UrlResolver
import client.AppConfigurationProvider
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor

/**
 * Builds URLs by plain string joining. Any slashes between the parts must already be in the
 * configured values.
 */
class LogoUrlProvider(
    private val appConfigurationProvider: AppConfigurationProvider,
    private val environmentProvider: EnvironmentProvider,
    private val urlUtilsImpl: UrlResolver
) : LogoProvider {

    /**
     * The result is the environment base URL followed directly by the configured base path.
     */
    override fun getBaseUrl(): String {
        return environmentProvider.baseUrl +
            appConfigurationProvider.venturePath

    }

    /**
     * The result is the environment base URL, where the assets are served, then the logo path for
     * the given colour.
     */
    override fun getLogoUrl(productLogoColor: ProductLogoColor): String {
        return environmentProvider.baseUrl +
            appConfigurationProvider.getLogoPath(productLogoColor)
    }

    override fun getDefaultLogoUrl(): String {
        return environmentProvider.baseUrl + appConfigurationProvider.verticalWhiteLogoPath
    }
}
