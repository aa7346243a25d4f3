package com.evlevo.sports.ui.samegameparlay;

import jalvedor.dao.OddSelectionDao;

import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.evlevo.sports.views.fixture.FixtureListingManager;
import com.evlevo.sports.views.tabs.TabFilterController;
import com.google.gson.Gson;

import zp.a_2;

/**
 * Builds the hub view model from six providers, one per constructor parameter.
 */
public final class SGPHubViewModel_Factory implements a_2 {
  private final a_2<OddSelectionDao> oddSelectionDaoProvider;

  private final a_2<WagerManager> wagerManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<ConfigurationRepository> configRepositoryProvider;

  private final a_2<TabFilterController> tabFilterControllerProvider;

  private final a_2<FixtureListingManager> fixtureListingManagerProvider;

  public SGPHubViewModel_Factory(a_2<OddSelectionDao> oddSelectionDaoProvider,
      a_2<WagerManager> wagerManagerProvider, a_2<Gson> gsonProvider,
      a_2<ConfigurationRepository> configRepositoryProvider,
      a_2<TabFilterController> tabFilterControllerProvider,
      a_2<FixtureListingManager> fixtureListingManagerProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.tabFilterControllerProvider = tabFilterControllerProvider;
    this.fixtureListingManagerProvider = fixtureListingManagerProvider;
  }

  @Override
  public SGPHubViewModel get() {
    // Providers are read in constructor order; keep both lists in step when a dependency is added
    // or removed.
    return newInstance(oddSelectionDaoProvider.get(), wagerManagerProvider.get(), gsonProvider.get(), configRepositoryProvider.get(), tabFilterControllerProvider.get(), fixtureListingManagerProvider.get());
  }

  public static SGPHubViewModel_Factory create(a_2<OddSelectionDao> oddSelectionDaoProvider,
      a_2<WagerManager> wagerManagerProvider, a_2<Gson> gsonProvider,
      a_2<ConfigurationRepository> configRepositoryProvider,
      a_2<TabFilterController> tabFilterControllerProvider,
      a_2<FixtureListingManager> fixtureListingManagerProvider) {
    return new SGPHubViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider, tabFilterControllerProvider, fixtureListingManagerProvider);
  }

  /**
   * Static construction path that skips the providers.
   */
  public static SGPHubViewModel newInstance(OddSelectionDao oddSelectionDao,
      WagerManager wagerManager, Gson gson, ConfigurationRepository configRepository,
      TabFilterController tabFilterController, FixtureListingManager fixtureListingManager) {
    return new SGPHubViewModel(oddSelectionDao, wagerManager, gson, configRepository, tabFilterController, fixtureListingManager);
  }
}
