// Stand-in for the geolocation-compliance SDK's DependenciesNotFoundException (outside SDK, not served by any registry).
package com.velvetec.client;

/** Thrown when the location services the client needs are missing on the device. */
public class DependenciesNotFoundException extends Exception {
    public DependenciesNotFoundException(String message) {
        super(message);
    }
}
