/*
 * Tracks requests by identifier and hands their tasks to executors obtained from the
 * NetworkConnectionException object. BuildConfig builds a task for a new identifier, records it
 * under the lock and then submits it outside the lock. CancelReason marks the identifier as
 * cancelled, removes its task and cancels it. The requests map and the cancelled set are guarded
 * by one lock object, so a start and a cancel of the same identifier never interleave inside those
 * sections.
 */
package com.velvetec.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GeorequestXMLOmittedException {
    private final Context context;
    /**
     * Identifiers passed to CancelReason; an entry is added even when no task was recorded, and
     * this class never removes or reads entries.
     */
    private final Set<String> cancelled;
    private final NetworkConnectionException connection;
    private final PermissionNotGrantedException permissions;
    private final Map<String, UnsupportedBluetoothException> requests;
    private final Object lock;

    public GeorequestXMLOmittedException(Context context, PermissionNotGrantedException gcPermissions, NetworkConnectionException gcLocationService) {
        this.context = context;
        this.permissions = gcPermissions;
        this.connection = gcLocationService;
        this.requests = new HashMap<>();
        this.cancelled = new HashSet<>();
        this.lock = new Object();
    }

    /**
     * Returns false and does nothing when the identifier already has a recorded task, so a
     * duplicate start never launches a second task; once cancelled, an identifier is out of the
     * map and can be started again.
     */
    public final boolean BuildConfig(@NonNull String requestId) {
        UnsupportedBluetoothException task;
        synchronized (this.lock) {
            if (this.requests.containsKey(requestId)) {
                return false;
            }
            else {
                task = new UnsupportedBluetoothException.valueOf(this.context, this.permissions, requestId).BuildConfig();
                this.requests.put(requestId, task);
            }
        }
        // Submitted after leaving the synchronized block, so the executor call does not hold the
        // lock; the task is already in the map, so a cancel arriving meanwhile can still find and
        // cancel it.
        this.connection.getCode().execute(task);
        return true;
    }

    /**
     * Returns true only when a recorded task was removed and cancelled; an unknown identifier is
     * still added to the cancelled set but yields false.
     */
    public final boolean CancelReason(@NonNull String requestId) {
        synchronized (this.lock) {
            this.cancelled.add(requestId);
            UnsupportedBluetoothException task = this.requests.remove(requestId);
            if (task == null) {
                return false;
            }
            task.CancelReason();
        }
        return true;
    }

    /**
     * Runs the given work on the executor from connection.CancelReason(), not on the one from
     * getCode() that BuildConfig uses.
     */
    public final void values(@NonNull Runnable runnable) {
        this.connection.CancelReason().execute(runnable);
    }
}
