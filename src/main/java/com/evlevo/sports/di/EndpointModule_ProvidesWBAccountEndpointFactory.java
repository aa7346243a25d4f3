/*
 * Provides the string returned by EndpointModule.INSTANCE.providesWBAccountEndpoint() as a
 * Provider. The value is checked with NullChecks.checkNotNull on every path before it is returned.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesWBAccountEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesWBAccountEndpoint();
  }

  public static EndpointModule_ProvidesWBAccountEndpointFactory create() {
    // Every caller shares this stateless instance. It is created the first time the nested
    // InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String providesWBAccountEndpoint() {
    String endpoint = EndpointModule.INSTANCE.providesWBAccountEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesWBAccountEndpointFactory INSTANCE = new EndpointModule_ProvidesWBAccountEndpointFactory();

    private InstanceHolder() {}
  }
}
