/*
 * Creates a RegionSwitcherViewModel from its two repositories. get takes one value from each
 * provider and passes them to newInstance. newInstance calls the constructor with the region
 * switcher repository first and the configuration repository second.
 */
package com.evlevo.sports.ui.region;

import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.repository.RegionSwitcherRepository;

import javax.inject.Provider;

public final class RegionSwitcherViewModel_Factory implements Provider<RegionSwitcherViewModel> {
  private final Provider<RegionSwitcherRepository> repoProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  public RegionSwitcherViewModel_Factory(Provider<RegionSwitcherRepository> repoProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RegionSwitcherViewModel get() {
    // Builds a new view model on every call; any reuse across calls is left to whoever holds this
    // factory.
    return newInstance(repoProvider.get(), configRepositoryProvider.get());
  }

  public static RegionSwitcherViewModel_Factory create(
      Provider<RegionSwitcherRepository> repoProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    return new RegionSwitcherViewModel_Factory(repoProvider, configRepositoryProvider);
  }

  /**
   * Static so that a view model can be built from repositories already in hand, with no providers
   * involved.
   */
  public static RegionSwitcherViewModel newInstance(RegionSwitcherRepository repo,
      ConfigurationRepository configRepository) {
    return new RegionSwitcherViewModel(repo, configRepository);
  }
}
