/*
 * Provides runnables that cancel work chosen by tag, name, id or all at once; each resolves ids
 * from the WorkDatabase and passes them to cancel. cancel walks the dependency graph
 * breadth-first, marks unfinished work CANCELLED and stops the requested id through the processor.
 * run wraps execute so that an error is logged through a method found by reflection and then
 * swallowed. Only a failure of that logging call escapes, rethrown unchecked.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.velvetec.client.ClassLookup;
import com.velvetec.workmanager.datatypes.WorkInfo;

import java.util.LinkedList;
import java.util.UUID;

public abstract class CancelWorkRunnable implements Runnable {
    public CancelWorkRunnable() {
        super();
    }
    public static CancelWorkRunnable forTag(@NonNull String tag, @NonNull WorkManagerImpl workManagerImpl) {
        return new CancelWorkRunnable() {
            @Override
            public final void execute() {
                for (String id : workManagerImpl.getWorkDatabase().getWorkIdsForTag(tag)) {
                    CancelWorkRunnable.cancel(workManagerImpl, id);
                }
            }
        };
    }
    // Cancels the work and everything that depends on it, then stops it
    public static void cancel(@NonNull WorkManagerImpl workManagerImpl, @NonNull String workSpecId) {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        LinkedList<String> idsToProcess = new LinkedList<>();
        idsToProcess.add(workSpecId);
        // Each id's dependents join the queue whether or not its own state changed, so finished or
        // unknown ids still pass cancellation on.
        while (!idsToProcess.isEmpty()) {
            String id = idsToProcess.remove();
            WorkInfo.State state = workDatabase.getState(id);
            // A null state, meaning the id is not in the database, is skipped, and finished work
            // keeps its final state.
            if (state != null && !state.isFinished()) {
                workDatabase.setState(WorkInfo.State.CANCELLED, id);
            }
            idsToProcess.addAll(workDatabase.getDependents(id));
        }
        // Only the requested id is stopped in the processor; its dependents are only marked
        // CANCELLED.
        workManagerImpl.getProcessor().stopWork(workSpecId);
    }
    public static CancelWorkRunnable forAll(@NonNull WorkManagerImpl workManagerImpl) {
        return new CancelWorkRunnable() {
            @Override
            public final void execute() {
                for (String id : workManagerImpl.getWorkDatabase().getAllWorkIds()) {
                    CancelWorkRunnable.cancel(workManagerImpl, id);
                }
            }
        };
    }
    public static CancelWorkRunnable forName(@NonNull String name, @NonNull WorkManagerImpl workManagerImpl) {
        // EnqueueRunnable also builds this worker and runs it synchronously when replacing named
        // work.
        return new CancelWorkByNameWorker(workManagerImpl, name);
    }
    public static CancelWorkRunnable forId(@NonNull UUID id, @NonNull WorkManagerImpl workManagerImpl) {
        return new CancelWorkRunnable() {
            @Override
            public final void execute() {
                CancelWorkRunnable.cancel(workManagerImpl, id.toString());
            }
        };
    }
    /**
     * Subclasses do the cancellation here; callers go through run, which adds the error handling.
     */
    public abstract void execute();
    @Override
    public void run() {
        try {
            try {
                this.execute();
            } catch (Throwable throwable) {
                // After logging and printing the stack trace, run returns normally, so an error
                // from execute never reaches the caller.
                Object[] args = {throwable.getMessage()};
                // Report the error through the logger resolved at runtime
                try {
                    Object[] logArgs = new Object[3];
                    logArgs[2] = args;
                    logArgs[1] = "An error occurred while CancelWorkRunnable. Details: {0}.";
                    logArgs[0] = throwable;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find(7519
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) KeyEvent.getDeadChar(0, 0), 55 - Color.green(0)))
                            .getMethod("values", Throwable.class, String.class, Object[].class)
                            .invoke(null, logArgs);
                } catch (Throwable reflectionError) {
                    // Reflection wraps an exception thrown by the invoked method, so its cause is
                    // thrown instead of the wrapper.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throwable.printStackTrace();
            }
        } catch (Throwable thrown) {
            // The outer catch is reached only when logging fails; the throwable leaves run as is,
            // although Runnable declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and thrown propagates unchanged; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
