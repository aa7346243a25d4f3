/*
 * ConnectionTask tied to an enclosing VelveTecClientListener that opens URL connections through a
 * given Network when one is supplied.
 */
package com.velvetec.internal;

import android.annotation.SuppressLint;
import android.net.Network;

import androidx.annotation.NonNull;

import java.net.URL;
import java.net.URLConnection;

@SuppressLint({"StaticFieldLeak"})
public final class VelveTecClientIpChangeListener$NetworkConnectionTask extends VelveTecClientListener.ConnectionTask {
    public VelveTecClientIpChangeListener$NetworkConnectionTask(VelveTecClientListener listener) {
        // Binds this inner task to the listener instance, so a null listener throws
        // NullPointerException.
        listener.super();
    }

    @Override
    public final URLConnection openConnection(Object networkObject, @NonNull URL url) {
        try {
            Network network = (Network) networkObject;
            // A null network falls back to url.openConnection(); a non-Network object throws
            // ClassCastException.
            return network != null ? network.openConnection(url) : url.openConnection();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
