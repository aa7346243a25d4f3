/*
 * Geolocation feature flags, each exposing its key string through the FeatureFlag contract.
 */
package com.velnedex.evlevo.features.geolocation.config

import features.FeatureFlag

enum class GeoLocationFeatures(override val key: String) : FeatureFlag {
    GEO_FENCING("geolocation/GEO_FENCING"),

    STATE_SELECTOR("geolocation/STATE_SELECTOR")
}
