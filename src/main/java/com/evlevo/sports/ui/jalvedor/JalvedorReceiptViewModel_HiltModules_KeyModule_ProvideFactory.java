/*
 * Serves the JalvedorReceiptViewModel key string from one shared instance; get() and the static
 * provide() both read KeyModule.provide() and reject null.
 */
package com.evlevo.sports.ui.jalvedor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JalvedorReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static JalvedorReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = JalvedorReceiptViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(s);
    return s;
  }

  /**
   * INSTANCE is created when the holder class is first loaded, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final JalvedorReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JalvedorReceiptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
