// Stand-in for the geolocation-compliance SDK's InvalidLicenseFormatException (outside SDK, not served by any registry).
package com.velvetec.client;

/** Thrown when the licence is empty or not in the licence format. */
public class InvalidLicenseFormatException extends Exception {
    public InvalidLicenseFormatException(String message) {
        super(message);
    }
}
