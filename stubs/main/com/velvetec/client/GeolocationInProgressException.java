// Stand-in for the geolocation-compliance SDK's GeolocationInProgressException (outside SDK, not served by any registry).
package com.velvetec.client;

/** Thrown when a geolocation request is already running. */
public class GeolocationInProgressException extends Exception {
    public GeolocationInProgressException(String message) {
        super(message);
    }
}
