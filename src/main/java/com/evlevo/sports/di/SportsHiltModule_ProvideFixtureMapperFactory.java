/*
 * Assembles a FixtureMapper from a NameReplacementManager, SharedPreferences and a FeatureManager
 * via SportsHiltModule.INSTANCE.provideFixtureMapper. The instance path resolves the three
 * providers on each get(), and the static path takes ready objects. The result is null-checked
 * before it is returned.
 */
package com.evlevo.sports.di;

import android.content.SharedPreferences;

import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.util.FeatureManager;
import com.evlevo.sports.util.NameReplacementManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideFixtureMapperFactory implements Provider {
  /**
   * Supplies the manager whose own factory in this package needs a Context, Gson and two strings,
   * so the first get() may pull in that whole chain.
   */
  private final Provider<NameReplacementManager> nameReplacementManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public SportsHiltModule_ProvideFixtureMapperFactory(
      Provider<NameReplacementManager> nameReplacementManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.nameReplacementManagerProvider = nameReplacementManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public FixtureMapper get() {
    // The three providers are read left to right on every call and nothing is cached, so each
    // get() hands the module whatever instances the providers return at that moment.
    return provideFixtureMapper(nameReplacementManagerProvider.get(), sharedPreferencesProvider.get(), featureManagerProvider.get());
  }

  public static SportsHiltModule_ProvideFixtureMapperFactory create(
      Provider<NameReplacementManager> nameReplacementManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // The providers must be passed in name-manager, preferences, feature-manager order; their
    // generic types differ, so a mix-up does not compile.
    return new SportsHiltModule_ProvideFixtureMapperFactory(nameReplacementManagerProvider, sharedPreferencesProvider, featureManagerProvider);
  }

  public static FixtureMapper provideFixtureMapper(NameReplacementManager nameReplacementManager,
      SharedPreferences sharedPreferences, FeatureManager featureManager) {
    FixtureMapper mapper = SportsHiltModule.INSTANCE.provideFixtureMapper(nameReplacementManager, sharedPreferences, featureManager);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
