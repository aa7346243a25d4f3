/*
 * Writes a graph of work continuations into the WorkDatabase, then starts the work that came out
 * ENQUEUED. run rejects cyclic graphs, and enqueueRecursive stores each continuation's unenqueued
 * parents before the continuation itself. enqueueWorkWithPrerequisites derives each request's
 * starting state from its prerequisites, applies the unique-name policy, and records specs,
 * dependencies, tags and names. A true result from any step triggers scheduleEnqueued. Errors are
 * logged and swallowed in the same way as in CancelWorkRunnable.
 */
package com.velvetec.internal;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.velvetec.client.ClassLookup;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.Iterator;
import java.util.List;

public final class EnqueueRunnable implements Runnable {
    private final WorkContinuation continuationImpl;
    public EnqueueRunnable(@NonNull WorkContinuation continuationImpl) {
        super();
        this.continuationImpl = continuationImpl;
    }
    private boolean enqueueContinuation() {
        return EnqueueRunnable.enqueueRecursive(this.continuationImpl);
    }
    private static boolean enqueueRecursive(@NonNull WorkContinuation continuationStep) {
        boolean needsScheduling = false;
        List<WorkContinuation> parents = continuationStep.getParents();
        if (parents != null) {
            for (WorkContinuation parent : parents) {
                if (!parent.isEnqueued()) {
                    // Parents already marked enqueued are skipped, and each recursive result is
                    // folded into needsScheduling.
                    needsScheduling = (EnqueueRunnable.enqueueRecursive(parent) | needsScheduling);
                }
            }
        }
        // The | operator is used rather than ||: enqueueStep must run even when a parent already
        // asked for scheduling, or this step would never be stored.
        return (needsScheduling | EnqueueRunnable.enqueueStep(continuationStep));
    }
    private static boolean enqueueStep(@NonNull WorkContinuation continuation) {
        // The ids from getAllIds become the prerequisites of every request in this step.
        String[] ids = (String[]) WorkContinuation.getAllIds(continuation).toArray(new String[0]);
        boolean needsScheduling = EnqueueRunnable.enqueueWorkWithPrerequisites(continuation.getWorkManagerImpl(),
                continuation.getRequests(), ids, continuation.getName(), continuation.getPolicy());
        // Marked enqueued even when nothing was inserted, as after a missing prerequisite or KEEP
        // finding live work.
        continuation.markEnqueued();
        return needsScheduling;
    }
    private static boolean enqueueWorkWithPrerequisites(@NonNull WorkManagerImpl workManagerImpl,
            @NonNull List<? extends WorkRequest> workList, String[] prerequisiteIds, String name,
            @NonNull ExistingWorkPolicy existingWorkPolicy) {
        // A null array and an empty array both count as having no prerequisites.
        boolean hasPrerequisite = prerequisiteIds != null && prerequisiteIds.length > 0;
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        boolean allPrerequisitesSucceeded = true;
        boolean hasFailedPrerequisite = false;
        boolean hasCancelledPrerequisite = false;
        if (hasPrerequisite) {
            for (String prerequisiteId : prerequisiteIds) {
                WorkSpec prerequisite = workManagerImpl.getWorkDatabase().getWorkSpec(prerequisiteId);
                // A prerequisite missing from the database aborts the whole step: nothing from
                // workList is inserted, and false is returned.
                if (prerequisite == null) {
                    return false;
                }
                WorkInfo.State state = prerequisite.state;
                // Stays true only if every prerequisite SUCCEEDED; any other state, including one
                // still running, makes it false.
                allPrerequisitesSucceeded &= state == WorkInfo.State.SUCCEEDED;
                if (state == WorkInfo.State.FAILED) {
                    hasFailedPrerequisite = true;
                } else if (state == WorkInfo.State.CANCELLED) {
                    hasCancelledPrerequisite = true;
                }
            }
        }
        boolean needsScheduling = false;
        // Unique work: replace or keep the work already enqueued under this name
        if (!TextUtils.isEmpty(name) && !hasPrerequisite) {
            List<String> existingIds = workDatabase.getDependentWorkIds(name);
            if (!existingIds.isEmpty()) {
                if (existingWorkPolicy != ExistingWorkPolicy.KEEP) {
                    // Any policy other than KEEP cancels and deletes all work under the name
                    // before inserting the new requests. It also requests scheduling even if none
                    // of the new work starts ENQUEUED.
                    new CancelWorkByNameWorker(workManagerImpl, name).run();
                    workDatabase.deleteWorkForName(name);
                    needsScheduling = true;
                } else {
                    // Under KEEP, a single unfinished existing entry drops the new requests; if
                    // all existing work is finished, the new requests are added next to it.
                    for (String existingId : existingIds) {
                        WorkInfo.State state = workDatabase.getState(existingId);
                        if (state != null && !state.isFinished()) {
                            return false;
                        }
                    }
                }
            }
        }
        for (WorkRequest work : workList) {
            WorkSpec workSpec = work.getWorkSpec();
            // FAILED beats CANCELLED, which beats BLOCKED. One failed and one cancelled
            // prerequisite give FAILED; one succeeded and one still running give BLOCKED.
            if (hasPrerequisite && !allPrerequisitesSucceeded) {
                if (hasFailedPrerequisite) {
                    workSpec.state = WorkInfo.State.FAILED;
                } else if (hasCancelledPrerequisite) {
                    workSpec.state = WorkInfo.State.CANCELLED;
                } else {
                    workSpec.state = WorkInfo.State.BLOCKED;
                }
            }
            // Only requests starting ENQUEUED make scheduling necessary; states taken from
            // prerequisites do not.
            if (workSpec.state == WorkInfo.State.ENQUEUED) {
                needsScheduling = true;
            }
            workDatabase.insertWorkSpec(workSpec);
            if (hasPrerequisite) {
                for (String prerequisiteId : prerequisiteIds) {
                    // One dependency row is written for each pair of prerequisite and new request.
                    workDatabase.insertDependency(prerequisiteId, work.getStringId());
                }
            }
            for (String tag : work.getTags()) {
                workDatabase.insertTag(tag, work.getStringId());
            }
            if (!TextUtils.isEmpty(name)) {
                workDatabase.insertWorkName(name, work.getStringId());
            }
        }
        return needsScheduling;
    }
    /**
     * Starts only the ENQUEUED work registered under the continuation's names; other states are
     * left alone.
     */
    private void scheduleEnqueued() {
        WorkManagerImpl workManagerImpl = this.continuationImpl.getWorkManagerImpl();
        Iterator i = workManagerImpl.getWorkDatabase().getWorkIdsForNames(this.continuationImpl.getNames()).iterator();
        while (i.hasNext()) {
            String target = (String)i.next();
            if (workManagerImpl.getWorkDatabase().getState(target) == WorkInfo.State.ENQUEUED) {
                // The launcher builds a runner for the id and hands it to its executor.
                workManagerImpl.getLauncher().BuildConfig(target);
            }
        }
    }
    @Override
    public final void run() {
        try {
            try {
                // A cycle throws into the catch below, which logs it and swallows it, so nothing
                // is inserted and run returns normally.
                if (this.continuationImpl.hasCycles()) {
                    throw new IllegalStateException(String.format("WorkContinuation has cycles (%s)", this.continuationImpl));
                } else if (this.enqueueContinuation()) {
                    // Runs only when some step inserted ENQUEUED work or replaced named work.
                    this.scheduleEnqueued();
                }
            } catch (Throwable throwable) {
                // Logs, prints the stack trace and returns; only a failing logging call escapes,
                // rethrown unchecked.
                Object[] args = {throwable.getMessage()};
                // Report the error through the logger resolved at runtime
                try {
                    Object[] logArgs = new Object[3];
                    logArgs[2] = args;
                    logArgs[1] = "An error occurred while EnqueueRunnable. Details: {0}.";
                    logArgs[0] = throwable;
                    ((Class) ClassLookup.find((ViewConfiguration.getScrollDefaultDelay() >> 16) + 7518,
                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                            55 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("values", Throwable.class, String.class, Object[].class)
                            .invoke(null, logArgs);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throwable.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
