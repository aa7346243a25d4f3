// Stand-in for the geolocation-compliance SDK's Error (outside SDK, not served by any registry).
package com.velvetec.client;

/** A failed geolocation: the SDK's numeric error code and its text. */
public enum Error {
    NONE(0, "No error"),
    UNEXPECTED(600, "Unexpected error"),
    NETWORK_CONNECTION(602, "Network connection error"),
    SERVER_COMMUNICATION(603, "Server communication error"),
    INVALID_LICENSE_FORMAT(606, "Invalid licence format"),
    CLIENT_LICENSE_UNAUTHORIZED(607, "Licence not authorised"),
    LICENSE_EXPIRED(608, "Licence expired"),
    REQUEST_CANCELED(611, "Geolocation request cancelled");

    private final int code;
    private final String message;

    Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
