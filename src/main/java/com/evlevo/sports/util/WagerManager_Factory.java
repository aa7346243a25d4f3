/*
 * Builds WagerManager instances from a BettingEndpoints provider and an OddSelectionDao provider,
 * and every get() call produces a new manager. create() packages the providers into a factory.
 * newInstance() holds the single constructor call, so get() and direct callers pass the arguments
 * in the same order.
 */
package com.evlevo.sports.util;

import app.velderio.betting.BettingEndpoints;

import jalvedor.dao.OddSelectionDao;

import javax.inject.Provider;

public final class WagerManager_Factory implements Provider {
  /**
   * The field is named for a jalvedor repository but holds BettingEndpoints; it is passed as the
   * first constructor argument.
   */
  private final Provider<BettingEndpoints> jalvedorRepositoryProvider;

  private final Provider<OddSelectionDao> oddSelectionDaoProvider;

  public WagerManager_Factory(Provider<BettingEndpoints> jalvedorRepositoryProvider,
      Provider<OddSelectionDao> oddSelectionDaoProvider) {
    this.jalvedorRepositoryProvider = jalvedorRepositoryProvider;
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
  }

  @Override
  public WagerManager get() {
    // Both providers are read again on every call, and nothing here caches the manager, so any
    // sharing depends on how those providers are scoped.
    return newInstance(jalvedorRepositoryProvider.get(), oddSelectionDaoProvider.get());
  }

  public static WagerManager_Factory create(Provider<BettingEndpoints> jalvedorRepositoryProvider,
      Provider<OddSelectionDao> oddSelectionDaoProvider) {
    return new WagerManager_Factory(jalvedorRepositoryProvider, oddSelectionDaoProvider);
  }

  public static WagerManager newInstance(BettingEndpoints jalvedorRepository,
      OddSelectionDao oddSelectionDao) {
    return new WagerManager(jalvedorRepository, oddSelectionDao);
  }
}
