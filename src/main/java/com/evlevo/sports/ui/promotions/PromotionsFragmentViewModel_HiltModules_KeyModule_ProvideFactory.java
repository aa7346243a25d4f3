/*
 * Hands out the fully qualified name of PromotionsFragmentViewModel as a key. One shared instance
 * lives in InstanceHolder and is returned by create(). get() delegates to provide(), which reads
 * the key from KeyModule and throws if it is null.
 */
package com.evlevo.sports.ui.promotions;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromotionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PromotionsFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PromotionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
