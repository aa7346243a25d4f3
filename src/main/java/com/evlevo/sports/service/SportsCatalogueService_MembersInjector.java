/*
 * Fills the five injected fields of a SportsCatalogueService: a SportsDataRepository, two endpoint
 * strings, a polling interval and a GraphQL client. injectMembers resolves each provider once and
 * hands the value to a static setter that writes the matching field directly. This works only
 * because those fields are reachable from this package. Each static setter can also be called on
 * its own to set a single field.
 */
package com.evlevo.sports.service;

import com.evlevo.sports.api.GraphQL;
import com.evlevo.sports.repository.SportsDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsCatalogueService_MembersInjector implements MembersInjector<SportsCatalogueService> {
    /**
     * There is one provider per injected field, kept in the same order as the constructor and
     * create parameters.
     */
    private final Provider<SportsDataRepository> sportsDataRepositoryProvider;
    private final Provider<String> baseUrlProvider;
    private final Provider<String> subscriptionsEndpointProvider;
    private final Provider<Long> fixturePollingIntervalProvider;
    private final Provider<GraphQL> graphQLProvider;

    public SportsCatalogueService_MembersInjector(Provider<SportsDataRepository> sportsDataRepositoryProvider,
                                                  Provider<String> baseUrlProvider,
                                                  Provider<String> subscriptionsEndpointProvider,
                                                  Provider<Long> fixturePollingIntervalProvider,
                                                  Provider<GraphQL> graphQLProvider) {
        this.sportsDataRepositoryProvider = sportsDataRepositoryProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.subscriptionsEndpointProvider = subscriptionsEndpointProvider;
        this.fixturePollingIntervalProvider = fixturePollingIntervalProvider;
        this.graphQLProvider = graphQLProvider;
    }

    @Override
    public void injectMembers(SportsCatalogueService instance) {
        // Fields are set in this order: repository, base URL, subscriptions endpoint, polling
        // interval, GraphQL. Each provider is queried once per instance injected.
        injectSportsDataRepository(instance, sportsDataRepositoryProvider.get());
        injectBaseUrl(instance, baseUrlProvider.get());
        injectSubscriptionsEndpoint(instance, subscriptionsEndpointProvider.get());
        // The provider yields a Long that is unboxed into the long parameter, so a null from it
        // throws NullPointerException here.
        injectFixturePollingInterval(instance, fixturePollingIntervalProvider.get());
        injectGraphQL(instance, graphQLProvider.get());
    }

    /**
     * The return type is the MembersInjector interface, so callers depend only on that. Arguments
     * must follow the constructor's parameter order.
     */
    public static MembersInjector<SportsCatalogueService> create(
            Provider<SportsDataRepository> sportsDataRepositoryProvider,
            Provider<String> baseUrlProvider,
            Provider<String> subscriptionsEndpointProvider,
            Provider<Long> fixturePollingIntervalProvider,
            Provider<GraphQL> graphQLProvider) {
        return new SportsCatalogueService_MembersInjector(
                sportsDataRepositoryProvider, baseUrlProvider,
                subscriptionsEndpointProvider, fixturePollingIntervalProvider,
                graphQLProvider);
    }

    /**
     * The field is written directly with no null check, so a null repository is stored as it is.
     */
    public static void injectSportsDataRepository(SportsCatalogueService instance,
                                                  SportsDataRepository sportsDataRepository) {
        instance.sportsDataRepository = sportsDataRepository;
    }

    public static void injectBaseUrl(SportsCatalogueService instance, String baseUrl) {
        instance.baseUrl = baseUrl;
    }

    public static void injectSubscriptionsEndpoint(SportsCatalogueService instance,
                                                   String subscriptionsEndpoint) {
        instance.subscriptionsEndpoint = subscriptionsEndpoint;
    }

    public static void injectFixturePollingInterval(SportsCatalogueService instance,
                                                    long fixturePollingInterval) {
        instance.fixturePollingInterval = fixturePollingInterval;
    }

    public static void injectGraphQL(SportsCatalogueService instance, GraphQL graphQL) {
        instance.graphQL = graphQL;
    }
}
