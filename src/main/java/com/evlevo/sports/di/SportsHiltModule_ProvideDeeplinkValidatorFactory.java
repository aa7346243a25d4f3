/*
 * Hands out the IDeeplinkValidator produced by SportsHiltModule.INSTANCE, taking no inputs, with
 * create() always returning the same factory object.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.navigation.IDeeplinkValidator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideDeeplinkValidatorFactory implements Provider {
  @Override
  public IDeeplinkValidator get() {
    return provideDeeplinkValidator();
  }

  public static SportsHiltModule_ProvideDeeplinkValidatorFactory create() {
    // The holder class is loaded lazily on this first reference and its static field is set once,
    // so no second factory is ever built.
    return InstanceHolder.INSTANCE;
  }

  public static IDeeplinkValidator provideDeeplinkValidator() {
    IDeeplinkValidator validator = SportsHiltModule.INSTANCE.provideDeeplinkValidator();
    // Rejects a null validator with NullPointerException before it can be injected.
    Preconditions.checkNotNullFromProvides(validator);
    return validator;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideDeeplinkValidatorFactory INSTANCE = new SportsHiltModule_ProvideDeeplinkValidatorFactory();

    private InstanceHolder() {}
  }
}
