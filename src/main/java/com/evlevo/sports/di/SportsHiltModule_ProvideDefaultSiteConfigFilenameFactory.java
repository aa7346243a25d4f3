/*
 * Returns the default site-config filename string from SportsHiltModule.INSTANCE, with no inputs,
 * via one shared factory object handed out by create().
 */
package com.evlevo.sports.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideDefaultSiteConfigFilenameFactory implements Provider {
  @Override
  public String get() {
    return provideDefaultSiteConfigFilename();
  }

  public static SportsHiltModule_ProvideDefaultSiteConfigFilenameFactory create() {
    // The JVM initializes InstanceHolder once, on first access, so all callers get this same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provideDefaultSiteConfigFilename() {
    String filename = SportsHiltModule.INSTANCE.provideDefaultSiteConfigFilename();
    // Throws NullPointerException if the module gives back null.
    Preconditions.checkNotNullFromProvides(filename);
    return filename;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideDefaultSiteConfigFilenameFactory INSTANCE = new SportsHiltModule_ProvideDefaultSiteConfigFilenameFactory();

    private InstanceHolder() {}
  }
}
