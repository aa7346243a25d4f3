/*
 * Provides an InternalRouteValidator from NavigationHiltModule.INSTANCE. It takes no inputs, so
 * get() forwards to the static method, which checks the result with NullChecks.checkNotNull.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.navigation.InternalRouteValidator;

import checks.NullChecks;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideInternalRouteValidatorFactory implements Provider<InternalRouteValidator> {
  @Override
  public InternalRouteValidator get() {
    return provideInternalRouteValidator();
  }

  public static NavigationHiltModule_ProvideInternalRouteValidatorFactory create() {
    // Returns the single shared instance, which Java's class initialization creates lazily the
    // first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static InternalRouteValidator provideInternalRouteValidator() {
    // The module is called on every request and this class keeps no copy, so any reuse is up to
    // the module.
    InternalRouteValidator validator = NavigationHiltModule.INSTANCE.provideInternalRouteValidator();
    NullChecks.checkNotNull(validator);
    return validator;
  }

  public static final class InstanceHolder {
    private static final NavigationHiltModule_ProvideInternalRouteValidatorFactory INSTANCE = new NavigationHiltModule_ProvideInternalRouteValidatorFactory();

    private InstanceHolder() {}
  }
}
