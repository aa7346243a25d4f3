// Stand-in for the geolocation-compliance SDK's IsUpdatingLocationException (outside SDK, not served by any registry).
package com.velvetec.client;

/** Thrown when the client is updating the location and takes no new request. */
public class IsUpdatingLocationException extends Exception {
    public IsUpdatingLocationException(String message) {
        super(message);
    }
}
