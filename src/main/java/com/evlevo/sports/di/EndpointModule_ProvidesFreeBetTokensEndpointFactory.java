/*
 * Delivers the free-bet-tokens endpoint string as a Provider. Each get() calls the static method,
 * which asks EndpointModule.INSTANCE for the value and runs it through NullChecks.checkNotNull
 * first.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesFreeBetTokensEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesFreeBetTokensEndpoint();
  }

  public static EndpointModule_ProvidesFreeBetTokensEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesFreeBetTokensEndpoint() {
    String endpoint = EndpointModule.INSTANCE.providesFreeBetTokensEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: this field is assigned during class initialization, which Java performs
     * once and only when create() first touches InstanceHolder.
     */
    private static final EndpointModule_ProvidesFreeBetTokensEndpointFactory INSTANCE = new EndpointModule_ProvidesFreeBetTokensEndpointFactory();

    private InstanceHolder() {}
  }
}
