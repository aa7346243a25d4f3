/*
 * Holds two Hilt module pieces for SportsMyBetsViewModel: a key that returns the view model's
 * fully qualified class name, and an abstract binding of SportsMyBetsViewModel as a ViewModel.
 */
package com.evlevo.sports.ui.mybets;

import androidx.lifecycle.ViewModel;

public final class SportsMyBetsViewModel_HiltModules {
  private SportsMyBetsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.evlevo.sports.ui.mybets.SportsMyBetsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportsMyBetsViewModel vm);
  }
}
