/*
 * Creates SportSwitcherViewModel by pulling a repository, a configuration repository and a mapper
 * from providers and passing them to the constructor in newInstance.
 */
package com.evlevo.sports.ui.sport;

import com.evlevo.sports.mapper.SwitcherItemMapper;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.repository.SportSwitcherRepository;

import javax.inject.Provider;

public final class SportSwitcherViewModel_Factory implements Provider<SportSwitcherViewModel> {

    private final Provider<ConfigurationRepository> configRepositoryProvider;

    private final Provider<SwitcherItemMapper> mapperProvider;

    private final Provider<SportSwitcherRepository> repoProvider;

    /**
     * Arguments come in repository, configuration, mapper order, matching create and newInstance,
     * even though the fields are declared in a different order.
     */
    public SportSwitcherViewModel_Factory(Provider<SportSwitcherRepository> provider, Provider<ConfigurationRepository> provider2, Provider<SwitcherItemMapper> provider3) {

        this.repoProvider = provider;

        this.configRepositoryProvider = provider2;

        this.mapperProvider = provider3;

    }

    @Override
    public SportSwitcherViewModel get() {

        // Each get() builds a new view model with fresh values from all three providers; this
        // class keeps no instance.
        return newInstance(repoProvider.get(), configRepositoryProvider.get(), mapperProvider.get());

    }

    public static SportSwitcherViewModel_Factory create(Provider<SportSwitcherRepository> provider, Provider<ConfigurationRepository> provider2, Provider<SwitcherItemMapper> provider3) {

        return new SportSwitcherViewModel_Factory(provider, provider2, provider3);

    }

    /**
     * Usable without providers when the three dependencies are already at hand.
     */
    public static SportSwitcherViewModel newInstance(SportSwitcherRepository sportSwitcherRepository, ConfigurationRepository configurationRepository, SwitcherItemMapper switcherItemMapper) {

        return new SportSwitcherViewModel(sportSwitcherRepository, configurationRepository, switcherItemMapper);

    }

}
