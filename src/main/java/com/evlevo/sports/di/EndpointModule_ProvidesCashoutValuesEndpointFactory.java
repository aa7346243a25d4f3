/*
 * Provides the cashout-values endpoint string from EndpointModule.INSTANCE. Callers can use it
 * either as a Provider through get() or directly through the static method, and both run
 * NullChecks.checkNotNull on the value.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesCashoutValuesEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesCashoutValuesEndpoint();
  }

  public static EndpointModule_ProvidesCashoutValuesEndpointFactory create() {
    // Returns the one shared instance held by InstanceHolder, which the JVM initializes once, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static String providesCashoutValuesEndpoint() {
    String endpoint = EndpointModule.INSTANCE.providesCashoutValuesEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesCashoutValuesEndpointFactory INSTANCE = new EndpointModule_ProvidesCashoutValuesEndpointFactory();

    private InstanceHolder() {}
  }
}
