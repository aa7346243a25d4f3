/*
 * Produces EventDataRepository objects from a GraphQL client plus sports, stream and wbAccount
 * endpoint strings. Each is resolved from its provider on every get() and passed to the
 * constructor in that order.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import javax.inject.Provider;

public final class EventDataRepository_Factory implements Provider<EventDataRepository> {
  private final Provider<GraphQL> graphQLProvider;

  private final Provider<String> sportsEndpointProvider;

  /**
   * The stream and wbAccount endpoints are both Provider<String>, like the sports endpoint, so
   * only argument position keeps the three apart.
   */
  private final Provider<String> streamEndpointProvider;

  private final Provider<String> wbAccountEndpointProvider;

  public EventDataRepository_Factory(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider, Provider<String> streamEndpointProvider,
      Provider<String> wbAccountEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
    this.streamEndpointProvider = streamEndpointProvider;
    this.wbAccountEndpointProvider = wbAccountEndpointProvider;
  }

  @Override
  public EventDataRepository get() {
    // Each call builds a new repository. A provider that throws ends the call before the providers
    // after it are asked.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get(), streamEndpointProvider.get(), wbAccountEndpointProvider.get());
  }

  public static EventDataRepository_Factory create(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider, Provider<String> streamEndpointProvider,
      Provider<String> wbAccountEndpointProvider) {
    return new EventDataRepository_Factory(graphQLProvider, sportsEndpointProvider, streamEndpointProvider, wbAccountEndpointProvider);
  }

  public static EventDataRepository newInstance(GraphQL graphQL, String sportsEndpoint,
      String streamEndpoint, String wbAccountEndpoint) {
    return new EventDataRepository(graphQL, sportsEndpoint, streamEndpoint, wbAccountEndpoint);
  }
}
