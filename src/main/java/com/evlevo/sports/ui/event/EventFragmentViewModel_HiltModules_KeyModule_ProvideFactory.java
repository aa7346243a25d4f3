/*
 * Exposes EventFragmentViewModel's key string as a Provider: get() and the static provide() both
 * read KeyModule.provide() and pass the result through Checks.checkNotNull. create() returns one
 * shared instance held in InstanceHolder, which is initialized on first access because the factory
 * keeps no state.
 */
package com.evlevo.sports.ui.event;

import checks.Checks;

import javax.inject.Provider;

public final class EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = EventFragmentViewModel_HiltModules.KeyModule.provide();
    Checks.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
