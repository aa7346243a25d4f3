/*
 * Creates a NameReplacementManager from a Context, a Gson instance, a file path and an endpoint
 * string via SportsHiltModule.INSTANCE.provideNameReplacementManager. get() resolves the four
 * providers left to right on each call, and the static method accepts ready values. The module
 * result is null-checked before it is returned.
 */
package com.evlevo.sports.di;

import android.content.Context;

import com.evlevo.sports.util.NameReplacementManager;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideNameReplacementManagerFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This provider and the next one both have type Provider<String>, so the compiler cannot tell
   * them apart. Swapping them in the constructor or create() would compile and silently pass the
   * endpoint as the file path.
   */
  private final Provider<String> filePathProvider;

  private final Provider<String> nameReplacementEndpointProvider;

  public SportsHiltModule_ProvideNameReplacementManagerFactory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<String> filePathProvider,
      Provider<String> nameReplacementEndpointProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.filePathProvider = filePathProvider;
    this.nameReplacementEndpointProvider = nameReplacementEndpointProvider;
  }

  @Override
  public NameReplacementManager get() {
    // Arguments go to the module positionally: the third is always read as the file path and the
    // fourth as the endpoint.
    return provideNameReplacementManager(contextProvider.get(), gsonProvider.get(), filePathProvider.get(), nameReplacementEndpointProvider.get());
  }

  public static SportsHiltModule_ProvideNameReplacementManagerFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<String> filePathProvider,
      Provider<String> nameReplacementEndpointProvider) {
    return new SportsHiltModule_ProvideNameReplacementManagerFactory(contextProvider, gsonProvider, filePathProvider, nameReplacementEndpointProvider);
  }

  public static NameReplacementManager provideNameReplacementManager(Context context, Gson gson,
      String filePath, String nameReplacementEndpoint) {
    // A null manager from the module raises NullPointerException here.
    NameReplacementManager manager = SportsHiltModule.INSTANCE.provideNameReplacementManager(context, gson, filePath, nameReplacementEndpoint);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
