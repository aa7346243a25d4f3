package com.evlevo.sports.mapper;

import android.content.Context;

import zp.a_2;

/**
 * Builds a SpecifierTabNameMapper around a Context taken from the provider on each get().
 */
public final class SpecifierTabNameMapper_Factory implements a_2<SpecifierTabNameMapper> {
  private final a_2<Context> contextProvider;

  public SpecifierTabNameMapper_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecifierTabNameMapper get() {
    // Whatever Context the provider returns is passed through unchanged and is held by the new
    // mapper.
    return newInstance(contextProvider.get());
  }

  public static SpecifierTabNameMapper_Factory create(a_2<Context> contextProvider) {
    return new SpecifierTabNameMapper_Factory(contextProvider);
  }

  /**
   * Bypasses the provider; the caller chooses which Context the mapper keeps.
   */
  public static SpecifierTabNameMapper newInstance(Context context) {
    return new SpecifierTabNameMapper(context);
  }
}
