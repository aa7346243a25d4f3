/*
 * Supplies the view-model key string through a single shared Provider; get and the static provide
 * both fetch it from KeyModule.provide and pass it through checkNotNullFromProvides before
 * returning it.
 */
package com.evlevo.sports.ui.competition;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompetitionFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CompetitionFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CompetitionFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built on first access from create, following Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    private static final CompetitionFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitionFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
