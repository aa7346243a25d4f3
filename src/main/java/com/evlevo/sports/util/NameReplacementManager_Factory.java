/*
 * Builds NameReplacementManager instances by holding four providers and reading each one when
 * get() runs. Each call therefore yields a new manager built from whatever the providers return at
 * that moment. create() wraps the providers in a factory, and newInstance() holds the one
 * constructor call that get() delegates to.
 */
package com.evlevo.sports.util;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NameReplacementManager_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> nameReplacementFilePathProvider;

  private final Provider<String> nameReplacementEndpointProvider;

  public NameReplacementManager_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<String> nameReplacementFilePathProvider,
      Provider<String> nameReplacementEndpointProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.nameReplacementFilePathProvider = nameReplacementFilePathProvider;
    this.nameReplacementEndpointProvider = nameReplacementEndpointProvider;
  }

  @Override
  public NameReplacementManager get() {
    // The providers are read in constructor order: context, Gson, file path, endpoint. The two
    // String providers are told apart only by position, so swapping them would still compile but
    // would pass each value into the wrong parameter.
    return newInstance(contextProvider.get(), gsonProvider.get(), nameReplacementFilePathProvider.get(), nameReplacementEndpointProvider.get());
  }

  public static NameReplacementManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<String> nameReplacementFilePathProvider,
      Provider<String> nameReplacementEndpointProvider) {
    return new NameReplacementManager_Factory(contextProvider, gsonProvider, nameReplacementFilePathProvider, nameReplacementEndpointProvider);
  }

  public static NameReplacementManager newInstance(Context context, Gson gson,
      String nameReplacementFilePath, String nameReplacementEndpoint) {
    return new NameReplacementManager(context, gson, nameReplacementFilePath, nameReplacementEndpoint);
  }
}
