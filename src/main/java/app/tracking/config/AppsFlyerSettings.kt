package app.tracking.config

import android.content.res.Resources
import client.AppConfigurationProvider
import com.velnedex.evlevo.R
import fm.TrackingAppConfigurationProvider

class AppsFlyerSettings(
    private val resources: Resources,
    private val appConfigurationProvider: AppConfigurationProvider,
) : TrackingAppConfigurationProvider {
    /**
     * Enablement comes from app configuration while the key is a bundled string resource.
     */
    override fun isAppsFlyerEnabled(): Boolean = appConfigurationProvider.isAppsFlyerEnabled()
    override fun getAppsFlyerKey(): String = resources.getString(R.string.appsflyer_key)
}
