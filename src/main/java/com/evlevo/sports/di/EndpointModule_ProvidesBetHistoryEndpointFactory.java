/*
 * Exposes the bet-history endpoint string through a javax.inject Provider. get() defers to the
 * static method, which fetches the value from EndpointModule.INSTANCE and runs
 * NullChecks.checkNotNull on it.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesBetHistoryEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesBetHistoryEndpoint();
  }

  public static EndpointModule_ProvidesBetHistoryEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesBetHistoryEndpoint() {
    // The module is asked again on every call and nothing is cached, so get() reflects whatever
    // EndpointModule returns at that moment.
    String endpoint = EndpointModule.INSTANCE.providesBetHistoryEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesBetHistoryEndpointFactory INSTANCE = new EndpointModule_ProvidesBetHistoryEndpointFactory();

    private InstanceHolder() {}
  }
}
