package app.tracking.config

import androidx.appcompat.widget.n_2
import app.modules.ModuleRegistry
import com.velnedex.evlevo.config.AppFeatures
import configuration.TrackingConfigurationManager
import rewards.featureFlags
import se.TrackingParamsConfig
import tracking.TrackingConfigProvider

class TrackingConfig (
    private val sdk: ModuleRegistry,
    private val trackingConfigurationManager: TrackingConfigurationManager
) : TrackingConfigProvider {
    /**
     * Both flags are read from the module registry's feature flags on each call, not cached.
     */
    override fun isAppsFlyerTrackingEnabled(): Boolean =
        n_2.e(sdk.featureFlags(), AppFeatures.APPSFLYER_TRACKING)

    override fun getTrackingSettings(): TrackingParamsConfig =
        trackingConfigurationManager.getConfig().trackingSettings

    override fun isIncomeAccessTrackingEnabled(): Boolean =
        n_2.e(sdk.featureFlags(), AppFeatures.INCOME_ACCESS_TRACKING)
}
