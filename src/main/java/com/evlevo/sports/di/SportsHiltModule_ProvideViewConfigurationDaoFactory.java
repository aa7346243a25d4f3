/*
 * Turns the SportsDB from the stored provider into a ViewConfigurationDao through the module. The
 * database is fetched on every get(), and the module's result is passed to
 * ProvisionChecks.requireProvided before it is returned.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.db.SportsDB;
import com.evlevo.sports.db.dao.ViewConfigurationDao;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideViewConfigurationDaoFactory implements Provider {
    private final Provider<SportsDB> databaseProvider;

    public SportsHiltModule_ProvideViewConfigurationDaoFactory(Provider<SportsDB> provider) {
        this.databaseProvider = provider;
    }

    /**
     * create and the public constructor are equivalent; create only wraps the constructor.
     */
    public static SportsHiltModule_ProvideViewConfigurationDaoFactory create(Provider<SportsDB> provider) {
        return new SportsHiltModule_ProvideViewConfigurationDaoFactory(provider);
    }

    public static ViewConfigurationDao provideViewConfigurationDao(SportsDB sportsDB) {
        ViewConfigurationDao dao = SportsHiltModule.INSTANCE.provideViewConfigurationDao(sportsDB);
        ProvisionChecks.requireProvided(dao);
        return dao;
    }

    @Override // inject.Provider
    public ViewConfigurationDao get() {
        return provideViewConfigurationDao(this.databaseProvider.get());
    }
}
