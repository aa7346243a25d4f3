// Stand-in for the geolocation-compliance SDK's ClientDeviceConfigListenerNotFoundException (outside SDK, not served by any registry).
package com.velvetec.client;

/** Thrown when no device-config listener is set on the client. */
public class ClientDeviceConfigListenerNotFoundException extends Exception {
    public ClientDeviceConfigListenerNotFoundException(String message) {
        super(message);
    }
}
