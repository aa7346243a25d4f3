// Stand-in for the geolocation-compliance SDK's VelveTecClientListener (outside SDK, not served by any registry).
package com.velvetec.client;

/** Receives the outcome of {@link VelveTecClient#requestGeolocation()} on the main thread. */
public interface VelveTecClientListener {
    /** The geopacket to hand to the host's backend for checking. */
    void onGeolocationAvailable(String token);

    void onGeolocationFailed(Error error, String message);
}
