/*
 * Groups two injection modules for SportsExploreViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule returns the fully qualified class name used as its lookup key.
 */
package com.evlevo.sports.ui.explore;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules binding SportsExploreViewModel and providing its key.
 */
public final class SportsExploreViewModel_HiltModules {
  private SportsExploreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportsExploreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.evlevo.sports.ui.explore.SportsExploreViewModel";
    }
  }
}
