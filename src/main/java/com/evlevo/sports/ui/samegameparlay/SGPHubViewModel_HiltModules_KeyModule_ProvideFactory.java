/*
 * Exposes the hub view model key through a Provider. get and provide both call the key module and
 * null-check the result, and create hands back one shared instance.
 */
package com.evlevo.sports.ui.samegameparlay;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SGPHubViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SGPHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SGPHubViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = SGPHubViewModel_HiltModules.KeyModule.provide();
    // Throws if the key module returns null, so get and provide never yield null.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and class
   * initialization makes that safe across threads.
   */
  public static final class InstanceHolder {
    private static final SGPHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SGPHubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
