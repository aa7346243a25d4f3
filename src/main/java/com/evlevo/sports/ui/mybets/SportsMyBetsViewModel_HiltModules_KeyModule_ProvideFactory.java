/*
 * Supplies the key string for SportsMyBetsViewModel through one shared Provider instance. create()
 * returns that instance from InstanceHolder, and get() delegates to the static provide(), which
 * reads the key from KeyModule.
 */
package com.evlevo.sports.ui.mybets;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SportsMyBetsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportsMyBetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SportsMyBetsViewModel_HiltModules.KeyModule.provide();
    // The key goes through the null check before it is handed back.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    private static final SportsMyBetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportsMyBetsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
