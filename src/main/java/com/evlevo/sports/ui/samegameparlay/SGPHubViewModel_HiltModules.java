/*
 * Pairs an abstract binding of SGPHubViewModel as a ViewModel with a key module that returns the
 * view model's fully qualified class name.
 */
package com.evlevo.sports.ui.samegameparlay;

import androidx.lifecycle.ViewModel;

public final class SGPHubViewModel_HiltModules {
  private SGPHubViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SGPHubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The literal is not derived from the class, so renaming or moving SGPHubViewModel leaves this
     * string unchanged.
     */
    public static String provide() {
      return "com.evlevo.sports.ui.samegameparlay.SGPHubViewModel";
    }
  }
}
