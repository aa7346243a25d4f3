/*
 * Hands out the JalvedorViewModel key through one shared factory: create() returns the holder's
 * instance and get() defers to provide().
 */
package com.evlevo.sports.ui.jalvedor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the map key string for JalvedorViewModel.
 */
public final class JalvedorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static JalvedorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads KeyModule.provide() and fails the null check if it ever returned null.
   */
  public static String provide() {
    String s = JalvedorViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final JalvedorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JalvedorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
