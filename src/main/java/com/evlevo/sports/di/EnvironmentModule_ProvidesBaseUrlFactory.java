/*
 * Supplies the base URL string from EnvironmentModule.INSTANCE rather than EndpointModule. get()
 * forwards to the static method, which runs NullChecks.checkNotNull on the value.
 */
package com.evlevo.sports.di;

import checks.NullChecks;

import javax.inject.Provider;

public final class EnvironmentModule_ProvidesBaseUrlFactory implements Provider<String> {
  @Override
  public String get() {
    return providesBaseUrl();
  }

  public static EnvironmentModule_ProvidesBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesBaseUrl() {
    // The environment module is asked on every call; this factory caches nothing between calls.
    String baseUrl = EnvironmentModule.INSTANCE.providesBaseUrl();
    NullChecks.checkNotNull(baseUrl);
    return baseUrl;
  }

  public static final class InstanceHolder {
    private static final EnvironmentModule_ProvidesBaseUrlFactory INSTANCE = new EnvironmentModule_ProvidesBaseUrlFactory();

    private InstanceHolder() {}
  }
}
