/*
 * Supplies the sports endpoint string from EndpointModule.INSTANCE as a Provider. Both entry
 * points run the value through NullChecks.checkNotNull before it is returned.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesSportsEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesSportsEndpoint();
  }

  public static EndpointModule_ProvidesSportsEndpointFactory create() {
    // A single stateless instance serves every caller. Java builds it the first time
    // InstanceHolder is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String providesSportsEndpoint() {
    String endpoint = EndpointModule.INSTANCE.providesSportsEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesSportsEndpointFactory INSTANCE = new EndpointModule_ProvidesSportsEndpointFactory();

    private InstanceHolder() {}
  }
}
