/*
 * Provider for the OpenedViewModel key string, exposed as one shared instance.
 */
package com.evlevo.sports.ui.mybets;

import checks.NullChecks;
import javax.inject.Provider;

public final class OpenedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static OpenedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized only on first access, and JVM class initialization makes
        // its single instance visible to every thread.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = OpenedViewModel_HiltModules.KeyModule.provide();
        // The key goes through NullChecks before it is returned, even though KeyModule returns a
        // constant.
        NullChecks.verifyNotNull(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        private static final OpenedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
