/*
 * Supplies SportSwitcherViewModel's key string as a Provider, with one stateless instance shared
 * by all callers.
 */
package com.evlevo.sports.ui.sport;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    /**
     * The holder class defers building INSTANCE until create() first touches it, and class loading
     * keeps that creation one-time.
     */
    public static final class InstanceHolder {

        private static final SportSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {

        }

    }

    @Override
    public String get() {

        return provide();

    }

    public static SportSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {

        return InstanceHolder.INSTANCE;

    }

    public static String provide() {

        String provide = SportSwitcherViewModel_HiltModules.KeyModule.provide();

        // Throws if KeyModule.provide ever returns null instead of passing the null on.
        Preconditions.checkNotNullFromProvides(provide);

        return provide;

    }

}
