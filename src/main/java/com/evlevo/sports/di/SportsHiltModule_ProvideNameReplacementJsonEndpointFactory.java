/*
 * Returns the name-replacement JSON endpoint string from SportsHiltModule.INSTANCE, needing no
 * inputs, through a single shared factory handed out by create().
 */
package com.evlevo.sports.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideNameReplacementJsonEndpointFactory implements Provider {
  @Override
  public String get() {
    return provideNameReplacementJsonEndpoint();
  }

  public static SportsHiltModule_ProvideNameReplacementJsonEndpointFactory create() {
    // InstanceHolder is initialized lazily and only once, so every caller gets this same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provideNameReplacementJsonEndpoint() {
    String endpoint = SportsHiltModule.INSTANCE.provideNameReplacementJsonEndpoint();
    // Throws NullPointerException if the module yields a null endpoint.
    Preconditions.checkNotNullFromProvides(endpoint);
    return endpoint;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideNameReplacementJsonEndpointFactory INSTANCE = new SportsHiltModule_ProvideNameReplacementJsonEndpointFactory();

    private InstanceHolder() {}
  }
}
