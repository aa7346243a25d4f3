/*
 * Exposes the view model's string key as a provider. get and the static provide both delegate to
 * KeyModule.provide, and the single shared factory lives in InstanceHolder, which creates it
 * lazily on first use.
 */
package com.evlevo.sports.base;

import checks.NullChecks;

import javax.inject.Provider;

public final class BaseEventNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static BaseEventNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = BaseEventNavigationViewModel_HiltModules.KeyModule.provide();
        // The key comes from a string literal in KeyModule, so it is never null and this check
        // always passes with the shown code.
        NullChecks.checkNotNull(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final BaseEventNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseEventNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
