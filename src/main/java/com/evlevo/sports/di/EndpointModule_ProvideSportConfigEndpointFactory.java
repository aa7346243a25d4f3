/*
 * Supplies the sport-config endpoint string as a javax.inject Provider: get() and the static
 * method both read it from EndpointModule.INSTANCE and pass it through NullChecks.checkNotNull
 * before returning it.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvideSportConfigEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return provideSportConfigEndpoint();
  }

  public static EndpointModule_ProvideSportConfigEndpointFactory create() {
    // Every call returns the same shared factory, which holds no state. Java initializes
    // InstanceHolder lazily, so it is built on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provideSportConfigEndpoint() {
    String endpoint = EndpointModule.INSTANCE.provideSportConfigEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvideSportConfigEndpointFactory INSTANCE = new EndpointModule_ProvideSportConfigEndpointFactory();

    private InstanceHolder() {}
  }
}
