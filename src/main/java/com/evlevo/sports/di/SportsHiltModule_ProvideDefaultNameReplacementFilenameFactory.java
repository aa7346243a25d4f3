/*
 * Returns the default name-replacement filename string from SportsHiltModule.INSTANCE, with no
 * inputs, through a single shared factory that create() returns.
 */
package com.evlevo.sports.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideDefaultNameReplacementFilenameFactory implements Provider {
  @Override
  public String get() {
    return provideDefaultNameReplacementFilename();
  }

  public static SportsHiltModule_ProvideDefaultNameReplacementFilenameFactory create() {
    // Relies on the holder idiom: the factory is created the first time InstanceHolder is touched
    // and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provideDefaultNameReplacementFilename() {
    String filename = SportsHiltModule.INSTANCE.provideDefaultNameReplacementFilename();
    // A null filename from the module fails with NullPointerException here rather than later at
    // file access.
    Preconditions.checkNotNullFromProvides(filename);
    return filename;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideDefaultNameReplacementFilenameFactory INSTANCE = new SportsHiltModule_ProvideDefaultNameReplacementFilenameFactory();

    private InstanceHolder() {}
  }
}
