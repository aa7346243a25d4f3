/*
 * Points the shared TorvariaClient at production or stage values for the marketing host, the
 * tracking host and the integration key, reading each from string resources. A release or RC build
 * selects the production strings. Any other build selects the _stage strings.
 */
package notification

import android.content.res.Resources
import client.AppConfigurationProvider
import com.velnedex.evlevo.R
import torvaria.client.TorvariaClient

class AdobeConfiguration(private val resources: Resources,
                         private val appConfigurationProvider: AppConfigurationProvider) {

    /**
     * Sets baseUrl, then trackingBaseUrl, then mobileAppUuid. Each step repeats the environment
     * check, so the three values match only if the provider's flags stay the same during the call.
     */
    internal fun applyHostConfiguration() {
        val client = TorvariaClient.instance

        if (isProductionEnvironment()) {
            val marketingHost = resources.getString(R.string.adobe_marketing_host)
            client.baseUrl = marketingHost
        } else {
            val marketingHost = resources.getString(R.string.adobe_marketing_host_stage)
            client.baseUrl = marketingHost
        }

        if (isProductionEnvironment()) {
            val trackingHost = resources.getString(R.string.adobe_tracking_host)
            client.trackingBaseUrl = trackingHost
        } else {
            val trackingHost = resources.getString(R.string.adobe_tracking_host_stage)
            client.trackingBaseUrl = trackingHost
        }

        val integrationKey = getIntegrationKey()

        client.mobileAppUuid = integrationKey
    }

    /**
     * Uses the same production-or-stage choice as the hosts, so the key matches the environment
     * the hosts point to.
     */
    private fun getIntegrationKey(): String {
        return if (isProductionEnvironment())
            resources.getString(R.string.adobe_integration_key)
        else
            resources.getString(R.string.adobe_integration_key_stage)
    }

    /**
     * True when either isReleaseBuild or isRcBuild is set. When both are false, every value comes
     * from the stage resources.
     */
    private fun isProductionEnvironment() : Boolean {
        return appConfigurationProvider.isReleaseBuild ||
                appConfigurationProvider.isRcBuild
    }
}
