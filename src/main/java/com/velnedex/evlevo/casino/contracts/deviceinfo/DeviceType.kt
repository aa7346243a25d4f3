package com.velnedex.evlevo.casino.contracts.deviceinfo

/**
 * Identifies the user device type.
 */
enum class DeviceType(val label: kotlin.String) {
    /**
     * Each label is the lowercase wire string for its constant, so renaming a constant leaves the
     * reported value unchanged.
     */
    PHONE("phone"),
    TABLET("tablet")
}
