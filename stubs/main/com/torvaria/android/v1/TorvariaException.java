/*
 * Stand-in for the push-campaign SDK's com.torvaria.android.v1.TorvariaException (the SDK is not
 * served by any registry): the error the campaign client throws, with its numeric code (a) and,
 * for an HTTP failure, the server's message (b).
 */
package com.torvaria.android.v1;

public class TorvariaException extends Exception {
    public final int a;
    public final String b;

    public TorvariaException(int code) {
        super("Torvaria error " + code);
        this.a = code;
        this.b = null;
    }

    public TorvariaException(String message) {
        super(message);
        this.a = 0;
        this.b = message;
    }
}
