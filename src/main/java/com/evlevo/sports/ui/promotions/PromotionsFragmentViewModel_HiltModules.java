/*
 * Holds two Hilt module pieces for PromotionsFragmentViewModel: a key that returns the view
 * model's fully qualified class name, and an abstract binding of PromotionsFragmentViewModel as a
 * ViewModel.
 */
package com.evlevo.sports.ui.promotions;

import androidx.lifecycle.ViewModel;

public final class PromotionsFragmentViewModel_HiltModules {
  private PromotionsFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.evlevo.sports.ui.promotions.PromotionsFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PromotionsFragmentViewModel vm);
  }
}
