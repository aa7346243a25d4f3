/*
 * Serves the QuickJalvedorViewModel key string: create() returns one shared instance held by
 * InstanceHolder, and get() defers to the static provide().
 */
package com.evlevo.sports.ui.jalvedor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the map key string for QuickJalvedorViewModel.
 */
public final class QuickJalvedorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static QuickJalvedorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads the string from KeyModule.provide() and throws if it is null before returning it.
   */
  public static String provide() {
    String s = QuickJalvedorViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  /**
   * Loaded on the first create().
   */
  public static final class InstanceHolder {
    private static final QuickJalvedorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickJalvedorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
