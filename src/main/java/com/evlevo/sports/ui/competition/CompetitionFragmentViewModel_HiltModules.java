/*
 * Groups two non-instantiable holders: KeyModule returns CompetitionFragmentViewModel's fully
 * qualified class name as a string key, and BindsModule declares that view model as a ViewModel
 * binding.
 */
package com.evlevo.sports.ui.competition;

import androidx.lifecycle.ViewModel;

public final class CompetitionFragmentViewModel_HiltModules {
  private CompetitionFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.evlevo.sports.ui.competition.CompetitionFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompetitionFragmentViewModel vm);
  }
}
