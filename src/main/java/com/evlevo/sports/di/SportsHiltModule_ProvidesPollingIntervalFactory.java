/*
 * Supplies the polling interval as a long from the module. With no dependencies, create() returns
 * one shared instance kept in InstanceHolder.
 */
package com.evlevo.sports.di;

import javax.inject.Provider;

public final class SportsHiltModule_ProvidesPollingIntervalFactory implements Provider {

    public static final class InstanceHolder {
        private static final SportsHiltModule_ProvidesPollingIntervalFactory INSTANCE = new SportsHiltModule_ProvidesPollingIntervalFactory();

        private InstanceHolder() {}
    }

    public static SportsHiltModule_ProvidesPollingIntervalFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static long providesPollingInterval() {
        return SportsHiltModule.INSTANCE.providesPollingInterval();
    }

    /**
     * get() must return an object, so the primitive long is boxed to Long here. No ProvisionChecks
     * call appears because a primitive cannot be null.
     */
    @Override // inject.Provider
    public Long get() {
        return providesPollingInterval();
    }
}
