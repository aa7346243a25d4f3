package app.geolocation3;

/**
 * Receives start and stop callbacks for geolocation route events.
 */
public interface GeoLocationRouteEventManager {
    void onStart();

    void onStop();
}
