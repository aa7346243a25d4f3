/*
 * Supplies the league-config endpoint string. The static method fetches it from
 * EndpointModule.INSTANCE and checks it with NullChecks.checkNotNull, and get() simply forwards to
 * that method.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EndpointModule_ProvidesLeagueConfigEndpointFactory implements Provider<String> {
  @Override
  public String get() {
    return providesLeagueConfigEndpoint();
  }

  public static EndpointModule_ProvidesLeagueConfigEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesLeagueConfigEndpoint() {
    // Nothing is cached here, so repeated get() calls query the module afresh each time.
    String endpoint = EndpointModule.INSTANCE.providesLeagueConfigEndpoint();
    NullChecks.checkNotNull(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final EndpointModule_ProvidesLeagueConfigEndpointFactory INSTANCE = new EndpointModule_ProvidesLeagueConfigEndpointFactory();

    private InstanceHolder() {}
  }
}
