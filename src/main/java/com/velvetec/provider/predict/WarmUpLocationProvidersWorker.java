/*
 * Worker that, when run, gets the Handler from the PredictorProvider singleton and passes the
 * application context and that handler to a routine on a class resolved by reflection.
 * createRequest builds its tagged one-time request with a millisecond initial delay. doWork
 * returns success whenever it returns, including when no handler has been set. A failure in the
 * reflective call is rethrown unchecked out of doWork, so no result is returned in that case.
 */
package com.velvetec.provider.predict;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.util.concurrent.TimeUnit;

public class WarmUpLocationProvidersWorker extends Worker {

    /**
     * The (Context, WorkerParameters) signature is the one WorkerRunner.createWorker looks up
     * reflectively.
     */
    public WarmUpLocationProvidersWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Handler handler = PredictorProvider.getInstance(getApplicationContext()).getHandler();
        if (handler != null) {
            warmUpLocationProviders(getApplicationContext(), handler);
        }
        return Result.success();
    }

    /**
     * The delay is read as milliseconds; the tag is fixed for every request built here.
     */
    public static OneTimeWorkRequest createRequest(long delay) {
        return new OneTimeWorkRequest.Builder(WarmUpLocationProvidersWorker.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WarmUpLocationProvidersWorker")
                .build();
    }

    // Calls a routine of a class resolved at runtime
    private static void warmUpLocationProviders(Context context, Handler handler) {
        // For an InvocationTargetException, the called routine's own exception is rethrown
        // unchecked rather than the wrapper.
        try {
            ((Class<?>) com.velvetec.client.values.BuildConfig(7804, (char) 20724, 32))
                    .getMethod("values", Context.class, Handler.class)
                    .invoke(null, context, handler);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw WarmUpLocationProvidersWorker.<RuntimeException>rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
