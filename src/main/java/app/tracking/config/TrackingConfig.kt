/*
 * Reports whether the AppsFlyer and Income Access trackers are switched on, reading both from the
 * app features that FeatureFlags2 gets from the module registry. It also hands back the Income
 * Access settings held in the configuration manager's tracking configuration.
 */
package app.tracking.config

import app.modules.ModuleRegistry
import com.velnedex.evlevo.config.AppFeatures
import app.config5.HasAuthStore as TrackingConfigurationManager
import features.FeatureFlags2
import trackingconfig.ResponseIncomeAccessRemote as TrackingParamsConfig
import tracking.TrackingConfigProvider

class TrackingConfig (
    private val sdk: ModuleRegistry,
    private val trackingConfigurationManager: TrackingConfigurationManager
) : TrackingConfigProvider {
    override fun isAppsFlyerTrackingEnabled(): Boolean =
        FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.APPSFLYER_TRACKING)

    /**
     * Returns null when the tracking configuration has no incomeAccess entry.
     */
    override fun getTrackingSettings(): TrackingParamsConfig? =
        trackingConfigurationManager.trackingConfiguration.incomeAccess

    override fun isIncomeAccessTrackingEnabled(): Boolean =
        FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.INCOME_ACCESS_TRACKING)
}
