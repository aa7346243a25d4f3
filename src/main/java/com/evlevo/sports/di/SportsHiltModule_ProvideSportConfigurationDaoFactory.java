/*
 * Supplies a SportConfigurationDao by taking the SportsDB from the stored provider and asking the
 * module to derive the DAO from it. Nothing is cached here: each get() call requests the database
 * again and returns whatever the module hands back.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.db.SportsDB;
import com.evlevo.sports.db.dao.SportConfigurationDao;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideSportConfigurationDaoFactory implements Provider {
    private final Provider<SportsDB> databaseProvider;

    public SportsHiltModule_ProvideSportConfigurationDaoFactory(Provider<SportsDB> provider) {
        this.databaseProvider = provider;
    }

    public static SportsHiltModule_ProvideSportConfigurationDaoFactory create(Provider<SportsDB> provider) {
        return new SportsHiltModule_ProvideSportConfigurationDaoFactory(provider);
    }

    public static SportConfigurationDao provideSportConfigurationDao(SportsDB sportsDB) {
        SportConfigurationDao dao = SportsHiltModule.INSTANCE.provideSportConfigurationDao(sportsDB);
        // Every path out of this class reaches this check, whether the caller uses the static
        // method directly or goes through get().
        ProvisionChecks.requireProvided(dao);
        return dao;
    }

    @Override // inject.Provider
    public SportConfigurationDao get() {
        return provideSportConfigurationDao(this.databaseProvider.get());
    }
}
