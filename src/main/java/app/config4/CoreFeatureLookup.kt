/*
 * Holds the default core feature flags, every one switched off, and wraps them in a FeatureSet
 * named "core", which is also the key from looks up in a registry.
 */
package app.config4

import app.features2.FeatureSet
import app.modules.ModuleRegistry
import com.velnedex.evlevo.core.configuration.CoreFeatures

object CoreFeatureLookup {

    val defaultFeatures = mapOf(
        CoreFeatures.GOOGLE_IN_APP_UPDATE to false,
        CoreFeatures.NATIVE_SESSION_REMINDER to false,
        CoreFeatures.OTP to false,
        CoreFeatures.MANAGE_MY_DETAILS to false,
        CoreFeatures.LAST_PLAYED_GAME_BAR to false,
        CoreFeatures.LITTLE_MAN_BANNER to false,
        CoreFeatures.DEBUG_SHOW_XMPP_WHEN_LOGGED_OUT to false,
        CoreFeatures.LAST_PLAYED_GAME_BAR to false,
        CoreFeatures.DEBUG_SHOW_TOAST_FOR_XMPP to false,
    )

    /**
     * FeatureSet copies the map into its own mutable map, so changing coreFeatures.featureMap
     * leaves defaultFeatures untouched.
     */
    val coreFeatures: FeatureSet = FeatureSet(
        "core",
        featureMap = defaultFeatures
    )

    /**
     * Returns null whenever the registry has no module under "core".
     */
    fun from(sdk: ModuleRegistry): FeatureSet? {
        return sdk.findModule("core")
    }
}
