/*
 * Holds the two parts that register RegionSwitcherViewModel: a binding that exposes it as a
 * ViewModel, and the string key it is looked up by.
 */
package com.evlevo.sports.ui.region;

import androidx.lifecycle.ViewModel;

public final class RegionSwitcherViewModel_HiltModules {
  private RegionSwitcherViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegionSwitcherViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.evlevo.sports.ui.region.RegionSwitcherViewModel";
    }
  }
}
