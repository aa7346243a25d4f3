package app.config5;

import tracking.TrackingConfiguration;

public interface HasAuthStore {
    /**
     * Returns the TrackingConfiguration, despite the getter being named getAuthStore.
     */
    TrackingConfiguration getAuthStore();
}
