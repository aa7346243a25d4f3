/*
 * Produces the SGPKey string for a Context through SportsHiltModule.INSTANCE.provideSGPKey. get()
 * reads the Context on each call, and the static method takes one directly.
 */
package com.evlevo.sports.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideSGPKeyFactory implements Provider {
  private final Provider<Context> contextProvider;

  public SportsHiltModule_ProvideSGPKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call resolves a fresh Context from the provider and keeps no key here.
    return provideSGPKey(contextProvider.get());
  }

  public static SportsHiltModule_ProvideSGPKeyFactory create(Provider<Context> contextProvider) {
    return new SportsHiltModule_ProvideSGPKeyFactory(contextProvider);
  }

  public static String provideSGPKey(Context context) {
    String key = SportsHiltModule.INSTANCE.provideSGPKey(context);
    // A null key from the module fails with NullPointerException here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
