package app.config5;

import app.config6.TrackingConfiguration;

public interface HasAuthStore {
    /**
     * Returns the TrackingConfiguration, despite the getter being named getAuthStore.
     */
    TrackingConfiguration getAuthStore();
}
