/*
 * Builds SportSwitcherRepository objects for injection. get draws a GraphQL client and an endpoint
 * string from the two held providers and passes them to newInstance, which calls the repository
 * constructor in that order.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import javax.inject.Provider;

public final class SportSwitcherRepository_Factory implements Provider {
   private final Provider<GraphQL> graphQLProvider;

   private final Provider<String> sportsEndpointProvider;

   public SportSwitcherRepository_Factory(Provider<GraphQL> graphQLProvider,
       Provider<String> sportsEndpointProvider) {
     this.graphQLProvider = graphQLProvider;
     this.sportsEndpointProvider = sportsEndpointProvider;
   }

  @Override
  public SportSwitcherRepository get() {
    // Every call builds a new repository, and it queries the GraphQL provider before the endpoint
    // provider.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get());
  }

  public static SportSwitcherRepository_Factory create(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider) {
    return new SportSwitcherRepository_Factory(graphQLProvider, sportsEndpointProvider);
  }

  public static SportSwitcherRepository newInstance(GraphQL graphQL, String sportsEndpoint) {
    return new SportSwitcherRepository(graphQL, sportsEndpoint);
  }
}
