/*
 * Base class that wires SportsCatalogueService into Hilt. One ServiceComponentManager is created
 * on first use. onCreate casts that manager's component to
 * SportsCatalogueService_GeneratedInjector and fills the service's fields before super.onCreate
 * runs, and the injected flag makes later inject calls do nothing.
 */
package com.evlevo.sports.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SportsCatalogueService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public ServiceComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final ServiceComponentManager componentManagerInternal() {
        // This is double-checked locking. The volatile field lets the first check skip the lock
        // once a manager exists, and the second check, made under the lock, stops two threads from
        // creating separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SportsCatalogueService_GeneratedInjector) generatedComponent()).injectSportsCatalogueService((SportsCatalogueService) this);
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
