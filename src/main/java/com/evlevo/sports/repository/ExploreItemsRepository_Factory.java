/*
 * Creates ExploreItemsRepository objects from a GraphQL client and a sports endpoint string. get()
 * resolves both from providers and forwards them to the constructor, while newInstance() takes
 * both values directly.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import javax.inject.Provider;

public final class ExploreItemsRepository_Factory implements Provider<ExploreItemsRepository> {
  private final Provider<GraphQL> graphQLProvider;

  private final Provider<String> sportsEndpointProvider;

  public ExploreItemsRepository_Factory(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
  }

  @Override
  public ExploreItemsRepository get() {
    // Nothing is resolved when create() runs. Both providers are queried here, once per call, and
    // every call returns a new repository.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get());
  }

  public static ExploreItemsRepository_Factory create(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider) {
    return new ExploreItemsRepository_Factory(graphQLProvider, sportsEndpointProvider);
  }

  public static ExploreItemsRepository newInstance(GraphQL graphQL, String sportsEndpoint) {
    return new ExploreItemsRepository(graphQL, sportsEndpoint);
  }
}
