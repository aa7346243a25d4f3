/*
 * Provides the subscriptions endpoint string through a javax.inject Provider. get() and
 * providesSubscriptionsEndpoint() follow the same path: read from EndpointModule.INSTANCE, run
 * NullChecks.checkNotNull, return.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesSubscriptionsEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesSubscriptionsEndpoint();
  }

  public static EndpointModule_ProvidesSubscriptionsEndpointFactory create() {
    // Hands out one shared instance, constructed lazily by Java's class initialization of
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String providesSubscriptionsEndpoint() {
    String endpoint = EndpointModule.INSTANCE.providesSubscriptionsEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesSubscriptionsEndpointFactory INSTANCE = new EndpointModule_ProvidesSubscriptionsEndpointFactory();

    private InstanceHolder() {}
  }
}
