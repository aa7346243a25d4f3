/*
 * Enumerates the version-check states: maintenance, an OS or app version below a minimum or the
 * latest version, variants for when in-app update is disabled, and unknown.
 */
package com.velnedex.evlevo.core.managers.googleupdate

enum class VersionStatus {
    MAINTENANCE,
    LOWER_THAN_MIN_ALLOWED_OS,
    LOWER_THAN_MIN_APP_VERSION,
    LOWER_THAN_LATEST_APP_VERSION,
    LOWER_THAN_MIN_APP_VERSION_IN_APP_UPDATE_DISABLED,
    LOWER_THAN_LATEST_APP_VERSION_IN_APP_UPDATE_DISABLED,
    UNKNOWN
}
