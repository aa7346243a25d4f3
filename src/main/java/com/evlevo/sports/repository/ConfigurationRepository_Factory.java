/*
 * Assembles ConfigurationRepository objects from three DAOs (site, sport and view configuration),
 * a Gson instance, a FeatureManager and three endpoint strings. get() resolves all eight providers
 * in constructor order and passes the results to the ConfigurationRepository constructor. create()
 * only stores the providers and defers every lookup to get(), while newInstance() builds the
 * repository from objects the caller already has.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.db.dao.SiteConfigurationDao;
import com.evlevo.sports.db.dao.SportConfigurationDao;
import com.evlevo.sports.db.dao.ViewConfigurationDao;
import com.evlevo.sports.util.FeatureManager;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class ConfigurationRepository_Factory implements Provider<ConfigurationRepository> {
  private final Provider<SiteConfigurationDao> siteConfigDaoProvider;

  private final Provider<SportConfigurationDao> sportConfigDaoProvider;

  private final Provider<ViewConfigurationDao> viewConfigDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * The three endpoint providers share the type Provider<String>, so they are matched to
   * parameters by position alone.
   */
  private final Provider<String> sportConfigEndpointProvider;

  private final Provider<String> siteConfigEndpointProvider;

  private final Provider<String> viewConfigEndpointProvider;

  public ConfigurationRepository_Factory(Provider<SiteConfigurationDao> siteConfigDaoProvider,
      Provider<SportConfigurationDao> sportConfigDaoProvider,
      Provider<ViewConfigurationDao> viewConfigDaoProvider, Provider<Gson> gsonProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<String> sportConfigEndpointProvider, Provider<String> siteConfigEndpointProvider,
      Provider<String> viewConfigEndpointProvider) {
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
    // If any provider throws, evaluation stops and the later providers, such as the endpoint ones,
    // are not asked. Otherwise each call yields a new repository.
    return newInstance(siteConfigDaoProvider.get(), sportConfigDaoProvider.get(), viewConfigDaoProvider.get(), gsonProvider.get(), featureManagerProvider.get(), sportConfigEndpointProvider.get(), siteConfigEndpointProvider.get(), viewConfigEndpointProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      Provider<SiteConfigurationDao> siteConfigDaoProvider,
      Provider<SportConfigurationDao> sportConfigDaoProvider,
      Provider<ViewConfigurationDao> viewConfigDaoProvider, Provider<Gson> gsonProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<String> sportConfigEndpointProvider, Provider<String> siteConfigEndpointProvider,
      Provider<String> viewConfigEndpointProvider) {
    return new ConfigurationRepository_Factory(siteConfigDaoProvider, sportConfigDaoProvider, viewConfigDaoProvider, gsonProvider, featureManagerProvider, sportConfigEndpointProvider, siteConfigEndpointProvider, viewConfigEndpointProvider);
  }

  public static ConfigurationRepository newInstance(SiteConfigurationDao siteConfigDao,
      SportConfigurationDao sportConfigDao, ViewConfigurationDao viewConfigDao, Gson gson,
      FeatureManager featureManager, String sportConfigEndpoint, String siteConfigEndpoint,
      String viewConfigEndpoint) {
    // The DAOs arrive in the order site, sport, view, but the endpoints arrive as sport, site,
    // view. Passing the endpoints in the DAO order would still compile, yet it would give the
    // sport and site endpoints to each other's parameters.
    return new ConfigurationRepository(siteConfigDao, sportConfigDao, viewConfigDao, gson, featureManager, sportConfigEndpoint, siteConfigEndpoint, viewConfigEndpoint);
  }
}
