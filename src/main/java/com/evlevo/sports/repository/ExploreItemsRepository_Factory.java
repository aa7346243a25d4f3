package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import zp.a_2;

/**
 * Builds an ExploreItemsRepository from a GraphQL client and the sports endpoint. Every get()
 * creates a new instance.
 */
public final class ExploreItemsRepository_Factory implements a_2<ExploreItemsRepository> {
  private final a_2<GraphQL> graphQLProvider;

  private final a_2<String> sportsEndpointProvider;

  public ExploreItemsRepository_Factory(a_2<GraphQL> graphQLProvider,
      a_2<String> sportsEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
  }

  @Override
  public ExploreItemsRepository get() {
    // Both providers are read on each call; reusing the GraphQL client is up to its provider.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get());
  }

  public static ExploreItemsRepository_Factory create(a_2<GraphQL> graphQLProvider,
      a_2<String> sportsEndpointProvider) {
    return new ExploreItemsRepository_Factory(graphQLProvider, sportsEndpointProvider);
  }

  /**
   * Direct construction for callers with resolved dependencies.
   */
  public static ExploreItemsRepository newInstance(GraphQL graphQL, String sportsEndpoint) {
    return new ExploreItemsRepository(graphQL, sportsEndpoint);
  }
}
