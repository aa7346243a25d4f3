/*
 * Runs one stored work item on a thread. It loads the work spec by id, builds a Worker by
 * reflection from the stored class name with merged input, marks the item RUNNING, waits out any
 * initial delay, then calls doWork and records the outcome. On success, dependents that are
 * BLOCKED and pass the values check are enqueued. On failure, the whole chain of ids reachable
 * through CancelReason is marked FAILED. A retry re-enqueues the item and calls runWorker again
 * with a fresh worker. cancel sets a volatile flag that runWorker checks before loading and again
 * after the delay.
 */
package com.velvetec.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkSpec;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class WorkerRunner implements Runnable {
    private final Context context;
    private final PermissionNotGrantedException workDatabase;
    private final String workId;
    /**
     * Volatile so that a cancel from another thread is seen by runWorker's checks.
     */
    private volatile boolean stopped;
    /**
     * Created lazily in runWorker and replaced in retry; a worker whose isUsed is true is never
     * run again.
     */
    private Worker worker;
    private WorkSpec workSpec;
    private final List<String> tags;
    /**
     * Incremented each time setRunningIfEnqueued succeeds, so it is 1 during the first run and 2
     * or more on retries.
     */
    private int runAttemptCount = 0;

    public WorkerRunner(@NonNull Builder builder) {
        this.context = builder.context;
        this.workId = builder.workId;
        this.workDatabase = builder.workDatabase;
        // Tags are read once here and reused for every worker this runner builds, including
        // retries.
        this.tags = this.workDatabase.CustomFields(this.workId);
    }

    private void runWorker() {
        if (this.stopped) {
            return;
        }

        // The spec is reloaded on every call, so a retry sees the currently stored state.
        this.workSpec = this.workDatabase.valueOf(this.workId);

        // Only an ENQUEUED item runs; a missing spec or any other state exits without changing
        // anything.
        if ((workSpec == null || workSpec.state != WorkInfo.State.ENQUEUED)){
            return;
        }

        if (worker == null) {
            getReason mergedData = new getReason();
            // The spec's own input goes first, followed by the extra Data entries stored for this
            // id, and getReason combines them into one Data.
            List<Data> inputs = new ArrayList<>();
            inputs.add(workSpec.input);
            inputs.addAll(workDatabase.BuildConfig(this.workId));
            Data data = mergedData.valueOf(inputs);
            WorkerParameters params = new WorkerParameters(UUID.fromString(this.workId), data, this.tags, this.runAttemptCount);
            this.worker = createWorker(workSpec.workerClassName, params);
        }

        // A null worker means the class could not be loaded or constructed; isUsed stops one
        // instance from doing work twice.
        if (worker == null || worker.isUsed()) {
            //Mark this Worker and its dependents as failed
            handleFailure(new Worker.Result.Failure());
            return;
        }

        // Marked before the state change, so any later attempt on this same instance takes the
        // failure path above.
        worker.setUsed();

        // Rechecks the stored state; if it is no longer ENQUEUED, the run stops without calling
        // doWork.
        if (!setRunningIfEnqueued()) {
            return;
        }

        // Delay applies only to the first attempt: after the first state change runAttemptCount is
        // 1, and a retry raises it to 2, which skips the wait.
        if (workSpec.initialDelay > 0 && this.runAttemptCount <= 1) {
            try {
                synchronized (this) {
                    // Waits on this runner's monitor for initialDelay milliseconds; an
                    // interruption is caught, logged, and the run continues to the stopped check.
                    wait(workSpec.initialDelay);
                }
            } catch (Exception e) {
                errLog(e, "An error occurred while delay a worker. Details: {0}.", e.getMessage());
                e.printStackTrace();
            }
        }

        // A cancel that arrived during the delay takes effect here, before doWork is called.
        if (stopped) {
            return;
        }
        handleResult(worker.doWork());
    }

    private boolean setRunningIfEnqueued() {
        // Moves ENQUEUED to RUNNING and counts the attempt; any other stored state leaves both
        // unchanged.
        if (workDatabase.getCode(this.workId) == WorkInfo.State.ENQUEUED) {
            workDatabase.BuildConfig(WorkInfo.State.RUNNING, this.workId);
            runAttemptCount = runAttemptCount + 1;
            return true;
        }
        return false;
    }

    /**
     * The class must extend Worker and declare a (Context, WorkerParameters) constructor; a lookup
     * or construction failure is logged and yields null.
     */
    private Worker createWorker(@NonNull String workName, @NonNull WorkerParameters workerParams) {
        Class<? extends Worker> clazz;
        try {
            clazz = Class.forName(workName).asSubclass(Worker.class);
        } catch (ClassNotFoundException e) {
            errLog(e, "An error occurred while createWorker. Details: {0}.", e.getMessage());
            e.printStackTrace();
            return null;
        }
        try {
            Constructor<? extends Worker> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
            return constructor.newInstance(this.context, workerParams);
        } catch (Exception e) {
            errLog(e, "An error occurred while createWorker. Details: {0}.", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any other result, including null, matches no branch and records no state.
     */
    private void handleResult(Worker.Result result) {
        if (result instanceof Worker.Result.Success) {
            handleSuccess((Worker.Result.Success) result);
        } else if (result instanceof Worker.Result.Failure) {
            handleFailure((Worker.Result.Failure) result);
        } else if (result instanceof Worker.Result.Retry) {
            retry();
        }
    }

    private void retry() {
        // Re-enqueuing first lets setRunningIfEnqueued accept the item in the nested runWorker
        // call.
        workDatabase.BuildConfig(WorkInfo.State.ENQUEUED, this.workId);
        // Reuses the previous worker's input data rather than merging it again, and passes the
        // already incremented attempt count.
        WorkerParameters params = new WorkerParameters(UUID.fromString(this.workId), worker.getInputData(), this.tags, this.runAttemptCount);
        this.worker = createWorker(workSpec.workerClassName, params);
        // Each retry nests another runWorker call on the same stack.
        runWorker();
    }

    private void handleSuccess(Worker.Result.Success result) {
        // Stores SUCCEEDED together with the worker's output data.
        workDatabase.valueOf(this.workId, WorkInfo.State.SUCCEEDED, result.getOutputData());

        List<String> beforeWorkerIds = this.workDatabase.CancelReason(this.workId);
        for (String beforeWorkId : beforeWorkerIds) {
            // Enqueue dependent Workers that are blocked and ready to run
            if (this.workDatabase.getCode(beforeWorkId) == WorkInfo.State.BLOCKED &&
                    this.workDatabase.values(beforeWorkId)) {
                this.workDatabase.BuildConfig(WorkInfo.State.ENQUEUED, beforeWorkId);
                IsUpdatingLocationException.CancelReason().valueOf(beforeWorkId);
            }
        }
    }

    private void handleFailure(Worker.Result.Failure result) {
        workDatabase.valueOf(this.workId, WorkInfo.State.FAILED, result.getOutputData());

        // Find other Worker Ids that connects to the completed Worker
        // set the state of these Workers to FAILED
        List<String> child = new ArrayList<>(this.workDatabase.CancelReason(this.workId));
        // Breadth-first walk: ids are taken from the front and their own children are appended to
        // the back.
        while (!child.isEmpty()) {
            String id = child.remove(0);

            // Do not touch any Worker that already canceled
            if (this.workDatabase.getCode(id) != WorkInfo.State.CANCELLED) {
                this.workDatabase.BuildConfig(WorkInfo.State.FAILED, id);
            }

            // Collect the child IDs of this Worker
            child.addAll(this.workDatabase.CancelReason(id));
        }
    }

    // Forwards to the client's error logger, resolved at runtime
    private static void errLog(Throwable error, String message, Object... args) {
        // Any reflection failure is rethrown unchecked; for an InvocationTargetException, the
        // logger's own exception is thrown instead of the wrapper.
        try {
            ((Class<?>) com.velvetec.client.values.BuildConfig(7518, (char) 0, 55))
                    .getMethod("values", Throwable.class, String.class, Object[].class)
                    .invoke(null, error, message, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw WorkerRunner.<RuntimeException>rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The generic cast is erased, so the original checked or unchecked throwable is thrown without
     * wrapping; the return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Builder {
        Context context;
        PermissionNotGrantedException workDatabase;
        String workId;

        public Builder(@NonNull Context context, @NonNull PermissionNotGrantedException workDatabase, @NonNull String workId) {
            // Keeps the application context, so the runner does not hold a shorter-lived context.
            this.context = context.getApplicationContext();
            this.workDatabase = workDatabase;
            this.workId = workId;
        }

        @NonNull
        public WorkerRunner build() {
            return new WorkerRunner(this);
        }
    }

    /**
     * Sets the flag before stopping the worker, so a runner that has not started yet exits at its
     * first check.
     */
    public final void cancel() {
        this.stopped = true;
        // No worker exists yet when the runner has not run; stopped alone keeps it from starting.
        if (this.worker != null) {
            this.worker.stop();
        }
    }

    @Override
    public final void run() {
        runWorker();
    }
}
