/*
 * Turns on both geolocation features, geo-fencing and the state selector, and wraps their flags in
 * a FeatureSet named "geolocation".
 */
package app.geolocation

import app.features2.FeatureSet
import app.modules.ModuleRegistry
import com.velnedex.evlevo.features.geolocation.config.GeoLocationFeatures

object GeoLocationConfig {
    val featureStates: Map<GeoLocationFeatures, Boolean> = mapOf(
        GeoLocationFeatures.GEO_FENCING to true,
        GeoLocationFeatures.STATE_SELECTOR to true
    )
    val geolocationFeature = FeatureSet("geolocation", featureStates)
}

/**
 * Looks up a module under the same "geolocation" name the FeatureSet above uses.
 */
val ModuleRegistry.geolocationFeature
    get() = this.findModule("geolocation")
