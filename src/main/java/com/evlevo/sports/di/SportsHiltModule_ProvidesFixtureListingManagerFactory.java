/*
 * Supplies a FixtureListingManager built from a FixtureMapper and a SportsDataRepository, each
 * held as its own Provider. get() resolves both providers and passes the results straight to the
 * module's providesFixtureListingManager. The return value is handed to
 * ProvisionChecks.requireProvided before it is returned.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.repository.SportsDataRepository;
import com.evlevo.sports.views.fixture.FixtureListingManager;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvidesFixtureListingManagerFactory implements Provider {
    private final Provider<FixtureMapper> fixtureMapperProvider;
    private final Provider<SportsDataRepository> sportsDataRepositoryProvider;

    /**
     * Argument order is fixed: the first provider must yield the FixtureMapper and the second the
     * SportsDataRepository, matching the parameter order of the static provides method and of
     * create.
     */
    public SportsHiltModule_ProvidesFixtureListingManagerFactory(Provider<FixtureMapper> provider, Provider<SportsDataRepository> provider2) {
        this.fixtureMapperProvider = provider;
        this.sportsDataRepositoryProvider = provider2;
    }

    public static SportsHiltModule_ProvidesFixtureListingManagerFactory create(Provider<FixtureMapper> provider, Provider<SportsDataRepository> provider2) {
        return new SportsHiltModule_ProvidesFixtureListingManagerFactory(provider, provider2);
    }

    public static FixtureListingManager providesFixtureListingManager(FixtureMapper fixtureMapper, SportsDataRepository sportsDataRepository) {
        FixtureListingManager manager = SportsHiltModule.INSTANCE.providesFixtureListingManager(fixtureMapper, sportsDataRepository);
        ProvisionChecks.requireProvided(manager);
        return manager;
    }

    @Override // inject.Provider
    public FixtureListingManager get() {
        // Both dependencies are fetched anew on each call, the mapper provider first and then the
        // repository, so the factory keeps no state beyond the two providers.
        return providesFixtureListingManager(this.fixtureMapperProvider.get(), this.sportsDataRepositoryProvider.get());
    }
}
