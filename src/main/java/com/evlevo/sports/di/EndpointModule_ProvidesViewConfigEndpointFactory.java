/*
 * Supplies the view-config endpoint string from EndpointModule.INSTANCE. The value passes through
 * NullChecks.checkNotNull whether it is reached via get() or via the static method.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesViewConfigEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesViewConfigEndpoint();
  }

  public static EndpointModule_ProvidesViewConfigEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesViewConfigEndpoint() {
    // The module is queried on each call rather than once, so the factory keeps no state between
    // calls.
    String endpoint = EndpointModule.INSTANCE.providesViewConfigEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesViewConfigEndpointFactory INSTANCE = new EndpointModule_ProvidesViewConfigEndpointFactory();

    private InstanceHolder() {}
  }
}
