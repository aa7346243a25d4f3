/*
 * Supplies SportsExploreViewModel instances. The constructor keeps three providers, and get()
 * resolves each one and forwards the results to newInstance, which calls the view model
 * constructor. create is a static alternative to the constructor.
 */
package com.evlevo.sports.ui.explore;

import com.evlevo.sports.mapper.ExploreItemMapper;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.repository.SportsDataRepository;

import javax.inject.Provider;

public final class SportsExploreViewModel_Factory implements Provider<SportsExploreViewModel> {
  /**
   * Only providers are stored, so the configuration repository, sports data repository and mapper
   * are not resolved until get() is called.
   */
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<SportsDataRepository> sportsDataRepositoryProvider;

  private final Provider<ExploreItemMapper> mapperProvider;

  public SportsExploreViewModel_Factory(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<SportsDataRepository> sportsDataRepositoryProvider,
      Provider<ExploreItemMapper> mapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.sportsDataRepositoryProvider = sportsDataRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Builds a new view model per call. The three provider calls happen in parameter order, and if
   * one throws, no view model is created.
   */
  @Override
  public SportsExploreViewModel get() {
    return newInstance(configRepositoryProvider.get(), sportsDataRepositoryProvider.get(), mapperProvider.get());
  }

  public static SportsExploreViewModel_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<SportsDataRepository> sportsDataRepositoryProvider,
      Provider<ExploreItemMapper> mapperProvider) {
    return new SportsExploreViewModel_Factory(configRepositoryProvider, sportsDataRepositoryProvider, mapperProvider);
  }

  /**
   * Lets callers build the view model from dependencies they already hold, bypassing the
   * providers.
   */
  public static SportsExploreViewModel newInstance(ConfigurationRepository configRepository,
      SportsDataRepository sportsDataRepository, ExploreItemMapper mapper) {
    return new SportsExploreViewModel(configRepository, sportsDataRepository, mapper);
  }
}
