/*
 * Exposes the stream endpoint string: the static method reads it from EndpointModule.INSTANCE and
 * checks it with NullChecks.checkNotNull, and get() returns that method's result.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesStreamEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesStreamEndpoint();
  }

  public static EndpointModule_ProvidesStreamEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesStreamEndpoint() {
    // Each call goes back to the module; the factory caches nothing and keeps no fields of its
    // own.
    String endpoint = EndpointModule.INSTANCE.providesStreamEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesStreamEndpointFactory INSTANCE = new EndpointModule_ProvidesStreamEndpointFactory();

    private InstanceHolder() {}
  }
}
