/*
 * Wraps EndpointModule.INSTANCE's promotions endpoint in a javax.inject Provider. The value goes
 * through NullChecks.checkNotNull on both the get() path and the static path.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesPromotionsEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesPromotionsEndpoint();
  }

  public static EndpointModule_ProvidesPromotionsEndpointFactory create() {
    // Shares one stateless instance, created lazily on the first call through the nested
    // InstanceHolder class.
    return InstanceHolder.INSTANCE;
  }

  public static String providesPromotionsEndpoint() {
    String endpoint = EndpointModule.INSTANCE.providesPromotionsEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesPromotionsEndpointFactory INSTANCE = new EndpointModule_ProvidesPromotionsEndpointFactory();

    private InstanceHolder() {}
  }
}
