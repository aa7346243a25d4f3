/*
 * Supplies the cashout endpoint string. get() and providesCashoutEndpoint() share one path: read
 * from EndpointModule.INSTANCE, then NullChecks.checkNotNull, then return.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesCashoutEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesCashoutEndpoint();
  }

  public static EndpointModule_ProvidesCashoutEndpointFactory create() {
    // The factory is stateless, so a single instance is shared. It is created lazily when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String providesCashoutEndpoint() {
    String endpoint = EndpointModule.INSTANCE.providesCashoutEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesCashoutEndpointFactory INSTANCE = new EndpointModule_ProvidesCashoutEndpointFactory();

    private InstanceHolder() {}
  }
}
