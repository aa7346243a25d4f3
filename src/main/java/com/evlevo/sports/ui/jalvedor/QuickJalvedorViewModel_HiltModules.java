package com.evlevo.sports.ui.jalvedor;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the quick jalvedor's binding and key modules; never instantiated.
 */
public final class QuickJalvedorViewModel_HiltModules {
  private QuickJalvedorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuickJalvedorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal QuickJalvedorViewModel's fully qualified name to serve as its map key.
     */
    public static String provide() {
      return "com.evlevo.sports.ui.jalvedor.QuickJalvedorViewModel";
    }
  }
}
