package com.evlevo.sports.ui.jalvedor;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the jalvedor view model's binding and key modules; never instantiated.
 */
public final class JalvedorViewModel_HiltModules {
  private JalvedorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(JalvedorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay equal to JalvedorViewModel's fully qualified name, which is the map key used for
     * lookup.
     */
    public static String provide() {
      return "com.evlevo.sports.ui.jalvedor.JalvedorViewModel";
    }
  }
}
