/*
 * Supplies SGPBuilderRepository objects built from an OddSelectionDao, a GraphQL client and a
 * sports endpoint string. get() resolves the three providers in that order and passes the results
 * to the constructor. create() keeps the providers for later, and newInstance() accepts ready
 * objects.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import jalvedor.dao.OddSelectionDao;

import javax.inject.Provider;

public final class SGPBuilderRepository_Factory implements Provider<SGPBuilderRepository> {
  private final Provider<OddSelectionDao> oddSelectionDaoProvider;

  private final Provider<GraphQL> graphQLProvider;

  private final Provider<String> sportsEndpointProvider;

  public SGPBuilderRepository_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<GraphQL> graphQLProvider, Provider<String> sportsEndpointProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
  }

  @Override
  public SGPBuilderRepository get() {
    // The DAO provider is asked first. If it throws, neither the GraphQL client nor the endpoint
    // is resolved and no repository is built.
    return newInstance(oddSelectionDaoProvider.get(), graphQLProvider.get(), sportsEndpointProvider.get());
  }

  public static SGPBuilderRepository_Factory create(
      Provider<OddSelectionDao> oddSelectionDaoProvider, Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider) {
    return new SGPBuilderRepository_Factory(oddSelectionDaoProvider, graphQLProvider, sportsEndpointProvider);
  }

  public static SGPBuilderRepository newInstance(OddSelectionDao oddSelectionDao, GraphQL graphQL,
      String sportsEndpoint) {
    return new SGPBuilderRepository(oddSelectionDao, graphQL, sportsEndpoint);
  }
}
