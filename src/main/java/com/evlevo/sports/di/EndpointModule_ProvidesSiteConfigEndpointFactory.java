/*
 * Provides the site-config endpoint string. get() forwards to the static method, which reads the
 * value from EndpointModule.INSTANCE and passes it to NullChecks.checkNotNull before returning it.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesSiteConfigEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesSiteConfigEndpoint();
  }

  public static EndpointModule_ProvidesSiteConfigEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesSiteConfigEndpoint() {
    // The module is called on every request, so the factory itself keeps no copy of the endpoint
    // between calls.
    String endpoint = EndpointModule.INSTANCE.providesSiteConfigEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesSiteConfigEndpointFactory INSTANCE = new EndpointModule_ProvidesSiteConfigEndpointFactory();

    private InstanceHolder() {}
  }
}
