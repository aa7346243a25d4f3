/*
 * Supplies the RegionSwitcherViewModel key from KeyModule through one shared factory, checking
 * that the key is not null before returning it.
 */
package com.evlevo.sports.ui.region;

import checks.NullChecks;

import javax.inject.Provider;

public final class RegionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RegionSwitcherViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Inside a holder class, the instance is created only when create first reads it, and the
     * JVM's class initialization makes that creation thread-safe.
     */
    private static final RegionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
