package com.evlevo.sports.repository;

import com.evlevo.sports.db.dao.SiteConfigurationDao;
import com.evlevo.sports.db.dao.SportConfigurationDao;
import com.evlevo.sports.db.dao.ViewConfigurationDao;
import com.evlevo.sports.util.FeatureManager;
import com.google.gson.Gson;

import zp.a_2;

/**
 * Builds a ConfigurationRepository from three DAOs, Gson, a feature manager and three endpoint
 * strings. Each get() creates a new repository.
 */
public final class ConfigurationRepository_Factory implements a_2<ConfigurationRepository> {
  private final a_2<SiteConfigurationDao> siteConfigDaoProvider;

  private final a_2<SportConfigurationDao> sportConfigDaoProvider;

  private final a_2<ViewConfigurationDao> viewConfigDaoProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<FeatureManager> featureManagerProvider;

  /**
   * The three endpoint providers are all String typed. Their relative order (sport, site, view) is
   * the only thing tying each to the right parameter.
   */
  private final a_2<String> sportConfigEndpointProvider;

  private final a_2<String> siteConfigEndpointProvider;

  private final a_2<String> viewConfigEndpointProvider;

  /**
   * The DAO order differs from the endpoint order: site, sport, view for DAOs but sport, site,
   * view for endpoints. Keep this in mind when editing either list.
   */
  public ConfigurationRepository_Factory(a_2<SiteConfigurationDao> siteConfigDaoProvider,
      a_2<SportConfigurationDao> sportConfigDaoProvider,
      a_2<ViewConfigurationDao> viewConfigDaoProvider, a_2<Gson> gsonProvider,
      a_2<FeatureManager> featureManagerProvider,
      a_2<String> sportConfigEndpointProvider, a_2<String> siteConfigEndpointProvider,
      a_2<String> viewConfigEndpointProvider) {
    this.siteConfigDaoProvider = siteConfigDaoProvider;
    this.sportConfigDaoProvider = sportConfigDaoProvider;
    this.viewConfigDaoProvider = viewConfigDaoProvider;
    this.gsonProvider = gsonProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.sportConfigEndpointProvider = sportConfigEndpointProvider;
    this.siteConfigEndpointProvider = siteConfigEndpointProvider;
    this.viewConfigEndpointProvider = viewConfigEndpointProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // All eight providers are queried per call, in constructor order. A swapped pair of endpoint
    // strings would compile and misroute configuration fetches.
    return newInstance(siteConfigDaoProvider.get(), sportConfigDaoProvider.get(), viewConfigDaoProvider.get(), gsonProvider.get(), featureManagerProvider.get(), sportConfigEndpointProvider.get(), siteConfigEndpointProvider.get(), viewConfigEndpointProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      a_2<SiteConfigurationDao> siteConfigDaoProvider,
      a_2<SportConfigurationDao> sportConfigDaoProvider,
      a_2<ViewConfigurationDao> viewConfigDaoProvider, a_2<Gson> gsonProvider,
      a_2<FeatureManager> featureManagerProvider,
      a_2<String> sportConfigEndpointProvider, a_2<String> siteConfigEndpointProvider,
      a_2<String> viewConfigEndpointProvider) {
    return new ConfigurationRepository_Factory(siteConfigDaoProvider, sportConfigDaoProvider, viewConfigDaoProvider, gsonProvider, featureManagerProvider, sportConfigEndpointProvider, siteConfigEndpointProvider, viewConfigEndpointProvider);
  }

  /**
   * Same eight-argument positional contract for callers that already hold the resolved
   * dependencies.
   */
  public static ConfigurationRepository newInstance(SiteConfigurationDao siteConfigDao,
      SportConfigurationDao sportConfigDao, ViewConfigurationDao viewConfigDao, Gson gson,
      FeatureManager featureManager, String sportConfigEndpoint, String siteConfigEndpoint,
      String viewConfigEndpoint) {
    return new ConfigurationRepository(siteConfigDao, sportConfigDao, viewConfigDao, gson, featureManager, sportConfigEndpoint, siteConfigEndpoint, viewConfigEndpoint);
  }
}
