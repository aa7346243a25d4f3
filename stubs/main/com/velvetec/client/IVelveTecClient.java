// Stand-in for the geolocation-compliance SDK's IVelveTecClient (outside SDK, not served by any registry).
package com.velvetec.client;

/** The client's contract. */
public interface IVelveTecClient {
    /** Device services a geolocation reads from. */
    enum LocationServiceType {
        LOCATION
    }

    void requestGeolocation() throws ClientDeviceConfigListenerNotFoundException, DependenciesNotFoundException,
            GeolocationInProgressException, InvalidLicenseFormatException, NetworkConnectionException,
            PermissionNotGrantedException;

    void stopUpdating();
}
