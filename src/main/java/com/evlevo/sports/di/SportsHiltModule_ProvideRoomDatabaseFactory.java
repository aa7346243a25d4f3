/*
 * Obtains the SportsDB database for a Context through
 * SportsHiltModule.INSTANCE.provideRoomDatabase, either per get() from contextProvider or directly
 * through the static method.
 */
package com.evlevo.sports.di;

import android.content.Context;

import com.evlevo.sports.db.SportsDB;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideRoomDatabaseFactory implements Provider {
  private final Provider<Context> contextProvider;

  public SportsHiltModule_ProvideRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SportsDB get() {
    // The factory keeps no database, so any reuse across calls has to come from the module or from
    // a scoped wrapper around this factory.
    return provideRoomDatabase(contextProvider.get());
  }

  public static SportsHiltModule_ProvideRoomDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new SportsHiltModule_ProvideRoomDatabaseFactory(contextProvider);
  }

  public static SportsDB provideRoomDatabase(Context context) {
    SportsDB db = SportsHiltModule.INSTANCE.provideRoomDatabase(context);
    // Throws NullPointerException if no database is returned.
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
