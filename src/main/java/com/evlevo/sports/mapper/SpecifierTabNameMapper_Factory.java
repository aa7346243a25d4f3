/*
 * Builds SpecifierTabNameMapper objects from an Android Context, which is taken from its provider
 * on every get() call. newInstance() accepts a Context directly.
 */
package com.evlevo.sports.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class SpecifierTabNameMapper_Factory implements Provider<SpecifierTabNameMapper> {
  private final Provider<Context> contextProvider;

  public SpecifierTabNameMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecifierTabNameMapper get() {
    // Which Context arrives here, and so how long it lives, is decided by the provider, not by
    // this factory.
    return newInstance(contextProvider.get());
  }

  public static SpecifierTabNameMapper_Factory create(Provider<Context> contextProvider) {
    return new SpecifierTabNameMapper_Factory(contextProvider);
  }

  public static SpecifierTabNameMapper newInstance(Context context) {
    return new SpecifierTabNameMapper(context);
  }
}
