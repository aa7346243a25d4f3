/*
 * Forwards connectivity changes to a VelveTecClientListener. When a network becomes available, a
 * NetworkConnectionTask bound to the listener is started with that Network. When none is
 * available, two no-argument methods are invoked in turn on the listener through classes that
 * ClassResolver returns, and the second runs only if the first succeeds.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.velvetec.client.ClassResolver;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    private VelveTecClientListener listener;

    public NetworkChangeCallback(VelveTecClientListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        // The task receives the new Network so its connections go through that network rather than
        // the default one.
        new VelveTecClientIpChangeListener$NetworkConnectionTask(this.listener).execute(new Network[]{network});
    }

    @Override
    public final void onUnavailable() {
        try {
            super.onUnavailable();
            VelveTecClientListener target = this.listener;
            try {
                int classId = Color.alpha(0) + 8340;
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(classId,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        49 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getDeclaredMethod("ClientDeviceConfigListenerNotFoundException", null).invoke(target, null);
            } catch (Throwable e) {
                // The target's own exception is unwrapped from the reflective wrapper and
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            VelveTecClientListener nextTarget = this.listener;
            try {
                ((Class) ClassResolver.resolve(8340 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (android.os.Process.myPid() >> 22), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 49))
                        .getMethod("fromCode", null).invoke(nextTarget, null);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Rethrows whatever escaped, checked or not, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
