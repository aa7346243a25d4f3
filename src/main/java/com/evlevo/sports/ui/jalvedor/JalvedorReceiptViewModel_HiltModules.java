/*
 * Groups the binding and key modules for JalvedorReceiptViewModel; private constructors keep each
 * class from being created.
 */
package com.evlevo.sports.ui.jalvedor;

import androidx.lifecycle.ViewModel;

public final class JalvedorReceiptViewModel_HiltModules {
  private JalvedorReceiptViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(JalvedorReceiptViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the view model's fully qualified class name.
      return "com.evlevo.sports.ui.jalvedor.JalvedorReceiptViewModel";
    }
  }
}
