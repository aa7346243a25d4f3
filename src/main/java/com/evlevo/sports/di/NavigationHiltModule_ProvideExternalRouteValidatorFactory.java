/*
 * Provides an ExternalRouteValidator taken from NavigationHiltModule.INSTANCE. It has no inputs,
 * so get() forwards to the static method, which checks the value with NullChecks.checkNotNull.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.navigation.ExternalRouteValidator;

import checks.NullChecks;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideExternalRouteValidatorFactory implements Provider<ExternalRouteValidator> {
  @Override
  public ExternalRouteValidator get() {
    return provideExternalRouteValidator();
  }

  public static NavigationHiltModule_ProvideExternalRouteValidatorFactory create() {
    // The factory holds no state, so every caller gets the same instance. Java creates it lazily
    // the first time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static ExternalRouteValidator provideExternalRouteValidator() {
    // A new request goes to the module on each call, and this class keeps no cached validator.
    ExternalRouteValidator validator = NavigationHiltModule.INSTANCE.provideExternalRouteValidator();
    NullChecks.checkNotNull(validator);
    return validator;
  }

  public static final class InstanceHolder {
    private static final NavigationHiltModule_ProvideExternalRouteValidatorFactory INSTANCE = new NavigationHiltModule_ProvideExternalRouteValidatorFactory();

    private InstanceHolder() {}
  }
}
