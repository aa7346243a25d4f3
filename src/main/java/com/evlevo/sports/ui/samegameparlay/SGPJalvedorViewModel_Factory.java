/*
 * Pulls the four dependencies out of their providers in constructor order and passes them to
 * newInstance, which is the only place SGPJalvedorViewModel is constructed.
 */
package com.evlevo.sports.ui.samegameparlay;

import jalvedor.dao.OddSelectionDao;

import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Builds the jalvedor view model from four providers, fetching a fresh value from each on every get
 * call.
 */
public final class SGPJalvedorViewModel_Factory implements Provider {
  private final Provider<OddSelectionDao> oddSelectionDaoProvider;

  private final Provider<WagerManager> wagerManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  public SGPJalvedorViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SGPJalvedorViewModel get() {
    // Argument order has to match the SGPJalvedorViewModel constructor. If a provider's get
    // throws, no view model is built.
    return newInstance(oddSelectionDaoProvider.get(), wagerManagerProvider.get(), gsonProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, which only stores the providers.
   */
  public static SGPJalvedorViewModel_Factory create(
      Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    return new SGPJalvedorViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies, bypassing the
   * providers.
   */
  public static SGPJalvedorViewModel newInstance(OddSelectionDao oddSelectionDao,
      WagerManager wagerManager, Gson gson, ConfigurationRepository configRepository) {
    return new SGPJalvedorViewModel(oddSelectionDao, wagerManager, gson, configRepository);
  }
}
