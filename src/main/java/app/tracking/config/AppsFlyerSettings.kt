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
     * Production follows the app build while the key is a bundled string resource.
     */
    override val isProduction: Boolean get() = appConfigurationProvider.isReleaseBuild
    override val devKey: String get() = resources.getString(R.string.appsflyer_key)
}
