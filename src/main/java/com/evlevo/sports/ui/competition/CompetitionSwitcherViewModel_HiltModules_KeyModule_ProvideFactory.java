/*
 * Supplies the switcher view-model key through one shared Provider instance; both get and the
 * static provide read KeyModule.provide and run the result through checkNotNullFromProvides.
 */
package com.evlevo.sports.ui.competition;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompetitionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CompetitionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CompetitionSwitcherViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, per Java's class
   * initialization rules.
   */
  public static final class InstanceHolder {
    private static final CompetitionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
