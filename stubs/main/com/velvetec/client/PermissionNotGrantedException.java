// Stand-in for the geolocation-compliance SDK's PermissionNotGrantedException (outside SDK, not served by any registry).
package com.velvetec.client;

/** Thrown when the host app holds no location permission. */
public class PermissionNotGrantedException extends Exception {
    public PermissionNotGrantedException(String message) {
        super(message);
    }
}
