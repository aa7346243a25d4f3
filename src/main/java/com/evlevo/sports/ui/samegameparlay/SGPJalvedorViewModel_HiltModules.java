package com.evlevo.sports.ui.samegameparlay;

import androidx.lifecycle.ViewModel;

/**
 * Binds the jalvedor view model into the view model map under a string key.
 */
public final class SGPJalvedorViewModel_HiltModules {
  private SGPJalvedorViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SGPJalvedorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key is the fully qualified class name, so it must change whenever the class is renamed
     * or moved.
     */
    public static String provide() {
      return "com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel";
    }
  }
}
