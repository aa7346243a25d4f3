package app.config5;

import tracking.TrackingConfiguration;

public interface HasAuthStore {
    /**
     * Returns the TrackingConfiguration.
     */
    TrackingConfiguration getTrackingConfiguration();
}
