/*
 * Groups two non-instantiable holders: KeyModule returns CompetitionSwitcherViewModel's fully
 * qualified class name as its string key, and BindsModule declares that view model as a ViewModel
 * binding.
 */
package com.evlevo.sports.ui.competition;

import androidx.lifecycle.ViewModel;

public final class CompetitionSwitcherViewModel_HiltModules {
  private CompetitionSwitcherViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.evlevo.sports.ui.competition.CompetitionSwitcherViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompetitionSwitcherViewModel vm);
  }
}
