/*
 * Names remote configuration JSON files that do not depend on a state. Each entry carries that
 * file's path for ConfigurationKey lookups.
 */
package com.velnedex.evlevo.features.configuration.remote

import app.remoteconfig.ConfigurationKey

enum class StateAgnosticRemoteAppConfiguration(val path: String) : ConfigurationKey {

    GEOLOCATION_CONFIG("android/geofencing/configuration/GeoLocationConfiguration.json"),

    STATE_CONFIRMING_CONFIG("android/stateconfirming/configuration/StateConfirmingConfiguration.json"),

    VERTICAL_SELECTION_CONFIG("android/verticalselection/configuration/VerticalSelectionConfiguration.json"),

    /**
     * Unlike the other entries, this path sits at the root rather than under "android/".
     */
    STATE_LIST("states-v2.json"),

    FEATURE_CONFIG("android/v3/features.json"),


    CURRENCY_CONFIG("android/currency.json")
}
