package app.config5

import trackingconfig.ResponseTrackingConfigRemote

interface HasAuthStore {
    /**
     * Returns the TrackingConfiguration.
     */
    val trackingConfiguration: ResponseTrackingConfigRemote
}
