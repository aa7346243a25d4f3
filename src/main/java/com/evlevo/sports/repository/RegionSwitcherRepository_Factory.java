package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import zp.a_2;

/**
 * Builds a RegionSwitcherRepository from a GraphQL client and the sports endpoint string. Each
 * get() creates a new repository.
 */
public final class RegionSwitcherRepository_Factory implements a_2<RegionSwitcherRepository> {
  private final a_2<GraphQL> graphQLProvider;

  private final a_2<String> sportsEndpointProvider;

  public RegionSwitcherRepository_Factory(a_2<GraphQL> graphQLProvider,
      a_2<String> sportsEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
  }

  @Override
  public RegionSwitcherRepository get() {
    // The providers are queried on every call; any caching belongs to them.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get());
  }

  public static RegionSwitcherRepository_Factory create(a_2<GraphQL> graphQLProvider,
      a_2<String> sportsEndpointProvider) {
    return new RegionSwitcherRepository_Factory(graphQLProvider, sportsEndpointProvider);
  }

  /**
   * Direct construction without providers.
   */
  public static RegionSwitcherRepository newInstance(GraphQL graphQL, String sportsEndpoint) {
    return new RegionSwitcherRepository(graphQL, sportsEndpoint);
  }
}
