package io

import app.environment.EnvironmentProvider
import client.AppConfigurationProvider

/**
 * The image of the banner at the top of the side menu: the environment's base URL followed by the
 * configured banner path, or none when the banner feature is off.
 */
class ConfigurableBannerUrlProvider(
    private val environmentProvider: EnvironmentProvider,
    private val appConfigurationProvider: AppConfigurationProvider
) {
    fun getUrl(isBannerEnabled: Boolean): String? =
        if (isBannerEnabled) environmentProvider.baseUrl + appConfigurationProvider.bannerPath else null
}
