/*
 * Serves the SportsLiveViewModel key string through one shared Provider instance. create returns
 * that instance, and both get and the static provide read KeyModule.provide and reject a null
 * result before returning it.
 */
package com.evlevo.sports.ui.live;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * Held in a nested class, so the single instance is built on the first call to create,
         * thread-safely through class initialization.
         */
        private static final SportsLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportsLiveViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // providers.Provider
    public String get() {
        return provide();
    }

    public static SportsLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = SportsLiveViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }
}
