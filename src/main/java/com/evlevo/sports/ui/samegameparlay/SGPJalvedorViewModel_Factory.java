package com.evlevo.sports.ui.samegameparlay;

import jalvedor.dao.OddSelectionDao;

import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.gson.Gson;

import zp.a_2;

/**
 * Builds the jalvedor view model from four providers, fetching a fresh value from each on every get
 * call.
 */
public final class SGPJalvedorViewModel_Factory implements a_2 {
  private final a_2<OddSelectionDao> oddSelectionDaoProvider;

  private final a_2<WagerManager> wagerManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<ConfigurationRepository> configRepositoryProvider;

  public SGPJalvedorViewModel_Factory(a_2<OddSelectionDao> oddSelectionDaoProvider,
      a_2<WagerManager> wagerManagerProvider, a_2<Gson> gsonProvider,
      a_2<ConfigurationRepository> configRepositoryProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SGPJalvedorViewModel get() {
    // Argument order must match the view model constructor, which is dao, wager manager, Gson,
    // then configuration repository.
    return newInstance(oddSelectionDaoProvider.get(), wagerManagerProvider.get(), gsonProvider.get(), configRepositoryProvider.get());
  }

  public static SGPJalvedorViewModel_Factory create(
      a_2<OddSelectionDao> oddSelectionDaoProvider,
      a_2<WagerManager> wagerManagerProvider, a_2<Gson> gsonProvider,
      a_2<ConfigurationRepository> configRepositoryProvider) {
    return new SGPJalvedorViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider);
  }

  /**
   * Static entry point that lets callers build the view model without holding provider objects.
   */
  public static SGPJalvedorViewModel newInstance(OddSelectionDao oddSelectionDao,
      WagerManager wagerManager, Gson gson, ConfigurationRepository configRepository) {
    return new SGPJalvedorViewModel(oddSelectionDao, wagerManager, gson, configRepository);
  }
}
