package com.evlevo.sports.ui.mybets;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SettledViewModel key string through the Provider interface.
 */
public final class SettledViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettledViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same lazily created instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SettledViewModel_HiltModules.KeyModule.provide();
    // The key is checked for null before it is returned, so every caller gets it only after that
    // check passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SettledViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettledViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
