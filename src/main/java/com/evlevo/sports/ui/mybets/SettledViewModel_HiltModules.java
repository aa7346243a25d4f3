/*
 * Holds two Hilt module pieces for SettledViewModel: a key that returns the view model's fully
 * qualified class name, and an abstract binding of SettledViewModel as a ViewModel.
 */
package com.evlevo.sports.ui.mybets;

import androidx.lifecycle.ViewModel;

public final class SettledViewModel_HiltModules {
  private SettledViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.evlevo.sports.ui.mybets.SettledViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettledViewModel vm);
  }
}
