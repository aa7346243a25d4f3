/*
 * Holds a set of closeables and closes each one on request, refusing to run anywhere but the main
 * thread.
 */
package app.hilt;

import android.os.Looper;

import androidx.appcompat.app.x_2;

import java.util.HashSet;

import retained.CloseableOwner;

import closeables.Closeable;

public final class CloseableRegistry implements CloseableOwner {
    public final HashSet closeables = new HashSet<>();

    public final void clear() {
        // Cache the main thread once, then enforce that clearing happens on it
        if (x_2.a == null) {
            x_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != x_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Entries are closed but kept in the set, so calling clear again closes them again.
        for (Closeable closeable : (HashSet<Closeable>) this.closeables) {
            closeable.close();
        }
    }
}
