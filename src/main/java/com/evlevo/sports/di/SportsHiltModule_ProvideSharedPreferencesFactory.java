/*
 * Obtains SharedPreferences for a Context through
 * SportsHiltModule.INSTANCE.provideSharedPreferences. get() fetches the Context each time, and the
 * static method takes one directly.
 */
package com.evlevo.sports.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideSharedPreferencesFactory implements Provider {
  private final Provider<Context> contextProvider;

  public SportsHiltModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The factory stores no preferences object; every get() goes back to the module with the
    // Context the provider currently supplies.
    return provideSharedPreferences(contextProvider.get());
  }

  public static SportsHiltModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SportsHiltModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = SportsHiltModule.INSTANCE.provideSharedPreferences(context);
    // A null preferences object from the module raises NullPointerException instead of reaching
    // the mappers that consume it.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
