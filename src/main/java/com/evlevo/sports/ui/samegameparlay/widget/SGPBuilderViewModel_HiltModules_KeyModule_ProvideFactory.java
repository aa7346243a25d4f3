/*
 * Wraps the builder view model key behind a Provider. The static provide reads the key module and
 * null-checks it, get delegates to it, and create returns a lazily made shared instance.
 */
package com.evlevo.sports.ui.samegameparlay.widget;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SGPBuilderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SGPBuilderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SGPBuilderViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = SGPBuilderViewModel_HiltModules.KeyModule.provide();
    // Guards against a null key, throwing before the value reaches any caller of get or provide.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * Holder idiom: the instance is made on first access to this class, with thread safety coming
   * from class initialization.
   */
  public static final class InstanceHolder {
    private static final SGPBuilderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SGPBuilderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
