/*
 * Returns the jalvedor view model key from the key module, rejecting null, either through the
 * static provide or through get on the single instance from create.
 */
package com.evlevo.sports.ui.samegameparlay;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stateless factory for the jalvedor view model key, so a single shared instance is enough.
 */
public final class SGPJalvedorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SGPJalvedorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SGPJalvedorViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = SGPJalvedorViewModel_HiltModules.KeyModule.provide();
    // Throws rather than returning null if the key module ever yields null, so both entry points
    // share this guard.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * The instance is created on first access to this holder, and the JVM's class initialization
   * guarantees it is created only once.
   */
  public static final class InstanceHolder {
    private static final SGPJalvedorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SGPJalvedorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
