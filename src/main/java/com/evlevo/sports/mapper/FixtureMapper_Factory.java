/*
 * Supplies FixtureMapper objects to a javax.inject dependency graph. It keeps three providers, and
 * on each get() it pulls a NameReplacementManager, a SharedPreferences and a FeatureManager from
 * them and hands those to the FixtureMapper constructor. create() only stores the providers, so
 * nothing is resolved until get() runs. newInstance() builds a mapper from objects the caller
 * already holds, without any provider.
 */
package com.evlevo.sports.mapper;

import android.content.SharedPreferences;

import com.evlevo.sports.util.FeatureManager;
import com.evlevo.sports.util.NameReplacementManager;

import javax.inject.Provider;

public final class FixtureMapper_Factory implements Provider<FixtureMapper> {
  private final Provider<NameReplacementManager> nameReplacementManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public FixtureMapper_Factory(Provider<NameReplacementManager> nameReplacementManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.nameReplacementManagerProvider = nameReplacementManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public FixtureMapper get() {
    // Java evaluates these arguments left to right, so if an earlier provider throws, the later
    // ones are never asked and no mapper is built. Otherwise every call yields a fresh
    // FixtureMapper.
    return newInstance(nameReplacementManagerProvider.get(), sharedPreferencesProvider.get(), featureManagerProvider.get());
  }

  public static FixtureMapper_Factory create(
      Provider<NameReplacementManager> nameReplacementManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new FixtureMapper_Factory(nameReplacementManagerProvider, sharedPreferencesProvider, featureManagerProvider);
  }

  public static FixtureMapper newInstance(NameReplacementManager nameReplacementManager,
      SharedPreferences sharedPreferences, FeatureManager featureManager) {
    return new FixtureMapper(nameReplacementManager, sharedPreferences, featureManager);
  }
}
