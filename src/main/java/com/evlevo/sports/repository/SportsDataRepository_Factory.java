/*
 * Supplies SportsDataRepository instances. create wraps a GraphQL provider and an endpoint
 * provider, and get resolves both and hands them to newInstance, which constructs the repository.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import javax.inject.Provider;

public final class SportsDataRepository_Factory implements Provider {

    private final Provider<GraphQL> graphQLProvider;
    private final Provider<String> sportsEndpointProvider;

    public SportsDataRepository_Factory(Provider<GraphQL> graphQLProvider,
                                        Provider<String> sportsEndpointProvider) {
        this.graphQLProvider = graphQLProvider;
        this.sportsEndpointProvider = sportsEndpointProvider;
    }

    @Override
    public SportsDataRepository get() {
        // Nothing is cached here: each call resolves both providers again and constructs a
        // separate repository, so two get calls yield two distinct objects.
        return newInstance(graphQLProvider.get(), sportsEndpointProvider.get());
    }

    public static SportsDataRepository_Factory create(Provider<GraphQL> graphQLProvider,
                                                      Provider<String> sportsEndpointProvider) {
        return new SportsDataRepository_Factory(graphQLProvider, sportsEndpointProvider);
    }

    public static SportsDataRepository newInstance(GraphQL graphQL, String sportsEndpoint) {
        return new SportsDataRepository(graphQL, sportsEndpoint);
    }
}
