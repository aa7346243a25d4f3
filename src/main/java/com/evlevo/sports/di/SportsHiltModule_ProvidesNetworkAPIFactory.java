/*
 * Supplies a NetworkApi that needs no inputs, so one stateless factory instance is shared by every
 * caller of create().
 */
package com.evlevo.sports.di;

import checks.ProvisionChecks;

import app.http.NetworkApi;

import javax.inject.Provider;

public final class SportsHiltModule_ProvidesNetworkAPIFactory implements Provider {

    /**
     * Holder idiom: the JVM creates INSTANCE only when this class is first initialized, which
     * happens on the first create() call, and class initialization runs once even under concurrent
     * access.
     */
    public static final class InstanceHolder {
        private static final SportsHiltModule_ProvidesNetworkAPIFactory INSTANCE = new SportsHiltModule_ProvidesNetworkAPIFactory();

        private InstanceHolder() {}
    }

    public static SportsHiltModule_ProvidesNetworkAPIFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NetworkApi providesNetworkAPI() {
        NetworkApi networkApi = SportsHiltModule.INSTANCE.providesNetworkAPI();
        ProvisionChecks.requireProvided(networkApi);
        return networkApi;
    }

    @Override // inject.Provider
    public NetworkApi get() {
        return providesNetworkAPI();
    }
}
