// Stand-in for the geolocation-compliance SDK's NetworkConnectionException (outside SDK, not served by any registry).
package com.velvetec.client;

/** Thrown when the device has no network connection. */
public class NetworkConnectionException extends Exception {
    public NetworkConnectionException(String message) {
        super(message);
    }
}
