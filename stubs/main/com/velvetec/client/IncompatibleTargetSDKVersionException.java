// Stand-in for the geolocation-compliance SDK's IncompatibleTargetSDKVersionException (outside SDK, not served by any registry).
package com.velvetec.client;

/** Thrown when the host app targets an SDK level the client does not support. */
public class IncompatibleTargetSDKVersionException extends Exception {
    public IncompatibleTargetSDKVersionException(String message) {
        super(message);
    }
}
