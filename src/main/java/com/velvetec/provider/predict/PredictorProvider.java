/*
 * Checks warm-up settings from a Data bundle and, when they pass, enqueues a unique one-time
 * WarmUpLocationProvidersWorker request. The request's delay is the lead time minus the warm-up
 * duration and adjustment. A singleton holds a weak context reference and the Handler that the
 * worker reads when it runs. Logging goes through a class resolved by reflection.
 */
package com.velvetec.provider.predict;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkManager;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Schedules a one-time warm-up of the location providers ahead of the expected geolocation.
 */
public final class PredictorProvider implements Scheduler {
    private final WeakReference<Context> contextRef;
    private Handler handler;

    private static PredictorProvider instance;

    private PredictorProvider(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Not synchronized; the context given on the first call is kept, and later contexts are
     * ignored.
     */
    public static PredictorProvider getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new PredictorProvider(context);
        }
        return instance;
    }

    public final Handler getHandler() {
        return handler;
    }

    /**
     * Must be set before the worker runs, because doWork skips the warm-up when the handler is
     * null.
     */
    public final PredictorProvider setHandler(@NonNull Handler handler) {
        this.handler = handler;
        return this;
    }

    @Override
    public UUID schedule(Data input) {
        infLog("Predictor Provider is preparing data configuration in case onServerResponseSuccess.");
        // The stored value is multiplied by 1000, so delayInSeconds actually holds milliseconds;
        // 30 becomes 30000.
        int delayInSeconds = (input.getInt(decrypt(12, 0, (char) 0).intern(), 0) * 1000);
        boolean enabled = input.getBoolean("android_location_providers_warming_up_gelocate_in", false);
        int maximumWarmingUpDuration = input.getInt("android_location_providers_warming_up_duration_ms_211", 0);
        int offset = input.getInt("android_location_providers_warming_up_geolocate_in_adjustment_ms", 0);

        // Schedule only when enabled and the delay exceeds the warm-up duration plus its adjustment
        if (delayInSeconds <= 0 || !enabled || (maximumWarmingUpDuration <= 0 || delayInSeconds <= maximumWarmingUpDuration + offset)) {
            infLog("Predictor Provider can not schedule because data validation failed");
            return null;
        }

        infLog("Predictor Provider validate data input successfully");

        // Continuing the example, the request waits 30000 - 7000 = 23000 ms.
        OneTimeWorkRequest request = WarmUpLocationProvidersWorker.createRequest((delayInSeconds - (maximumWarmingUpDuration + offset)));

        // REPLACE makes a new request supersede a pending one under the same unique name;
        // contextRef.get() returns null once the context has been collected.
        WorkManager.getInstance(contextRef.get())
                .beginUniqueWork("Predictor Provider", ExistingWorkPolicy.REPLACE, request)
                .enqueue();
        UUID requestId = request.getId();
        infLog("Predictor Provider schedule a warmup with ID:" + requestId);

        return requestId;
    }

    // Forwards to the client's info logger, resolved at runtime
    private static void infLog(String message) {
        try {
            ((Class<?>) com.velvetec.client.values.BuildConfig(7518, (char) 0, 55))
                    .getMethod("values", String.class)
                    .invoke(null, message);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw PredictorProvider.<RuntimeException>rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] encoded = {};
    private static char index = 0;
    private static long key = 8110902855480439521L;
    private static final Object LOCK = new Object();
    /**
     * Builds length chars from encoded starting at offset, XORing each with key times its position
     * and salt; LOCK serializes use of the shared static index.
     */
    private static String decrypt(int length, int offset, char salt) {
        synchronized(LOCK) {
            char[] decoded = new char[length];
            for (index = 0; index < decoded.length; index++) {
                decoded[index] = (char) (encoded[offset + index] ^ key * index ^ salt);
            }
            return new String(decoded);
        }
    }
}
