/*
 * Gets the SiteConfigurationDao from a SportsDB through
 * SportsHiltModule.INSTANCE.provideSiteConfigurationDao. get() reads the database from
 * databaseProvider on each call, and the static method takes one directly.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.db.SportsDB;
import com.evlevo.sports.db.dao.SiteConfigurationDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideSiteConfigurationDaoFactory implements Provider {
  /**
   * The database provider here may be a ProvideRoomDatabaseFactory, whose get() asks the module
   * for a database on every call and keeps none between calls.
   */
  private final Provider<SportsDB> databaseProvider;

  public SportsHiltModule_ProvideSiteConfigurationDaoFactory(
      Provider<SportsDB> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SiteConfigurationDao get() {
    // No DAO is cached, so every call resolves the database again before asking the module for the
    // DAO.
    return provideSiteConfigurationDao(databaseProvider.get());
  }

  public static SportsHiltModule_ProvideSiteConfigurationDaoFactory create(
      Provider<SportsDB> databaseProvider) {
    return new SportsHiltModule_ProvideSiteConfigurationDaoFactory(databaseProvider);
  }

  public static SiteConfigurationDao provideSiteConfigurationDao(SportsDB database) {
    SiteConfigurationDao dao = SportsHiltModule.INSTANCE.provideSiteConfigurationDao(database);
    // Throws NullPointerException if the module returns null for the DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
