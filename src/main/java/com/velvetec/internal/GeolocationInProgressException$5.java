package com.velvetec.internal;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Defers a system-service lookup: the constructor stores a Context and a service name, and call()
 * later returns whatever getSystemService yields for that name, which is null for an unknown name.
 */
public final class GeolocationInProgressException$5 implements Callable<Object> {
    private Context context;
    private String serviceName;

    public GeolocationInProgressException$5(Context context, String serviceName) {
        this.context = context;
        this.serviceName = serviceName;
    }

    @Override
    public final Object call() {
        return this.context.getSystemService(this.serviceName);
    }
}
