package app.geolocation3;

/**
 * Sends the user to the geolocation popups.
 */
public interface GeoLocationRouteEventManager {
    void displayLocationServicePopup();

    void displayPermissionSettingsPopup();
}
