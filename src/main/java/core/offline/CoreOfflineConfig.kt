/*
 * Defines offline feature flags, both defaulting to false, and wraps them in a FeatureSet named
 * core_offline.
 */
package core.offline

import app.modules.ModuleRegistry
import com.velnedex.evlevo.core.configuration.offline.CoreOfflineFeatures
import app.features2.FeatureSet

object CoreOfflineConfig {

    val defaultFeatureFlags = mapOf(
        CoreOfflineFeatures.SINGLE_STATE to false,
        CoreOfflineFeatures.XMPP_DEBUG_NOTIFICATION to false
    )

    val offlineConfig = FeatureSet("core_offline", defaultFeatureFlags)

    fun getOfflineConfig(sdk: ModuleRegistry): FeatureSet {
        // Returns whatever the registry holds under core_offline, not offlineConfig, so the
        // defaults above play no part in this lookup.
        return sdk.findModule("core_offline")
    }

}
