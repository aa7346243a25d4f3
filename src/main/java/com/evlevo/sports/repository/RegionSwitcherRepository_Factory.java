/*
 * Builds RegionSwitcherRepository objects from a GraphQL client and a sports endpoint string. Both
 * are drawn from providers on every get() and handed to the constructor in that order.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import javax.inject.Provider;

public final class RegionSwitcherRepository_Factory implements Provider<RegionSwitcherRepository> {
  private final Provider<GraphQL> graphQLProvider;

  private final Provider<String> sportsEndpointProvider;

  public RegionSwitcherRepository_Factory(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
  }

  @Override
  public RegionSwitcherRepository get() {
    // Because create() only stores the providers, a null or throwing provider fails here rather
    // than when the factory is created.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get());
  }

  public static RegionSwitcherRepository_Factory create(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider) {
    return new RegionSwitcherRepository_Factory(graphQLProvider, sportsEndpointProvider);
  }

  public static RegionSwitcherRepository newInstance(GraphQL graphQL, String sportsEndpoint) {
    return new RegionSwitcherRepository(graphQL, sportsEndpoint);
  }
}
