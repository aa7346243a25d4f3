/*
 * Supplies a MarketGrouper that combines a TemplateIdMapper and a SpecifierTabNameMapper, each
 * reached through its own Provider. get() resolves both and passes them to the module's
 * providesMarketGrouper. It then hands the result to ProvisionChecks.requireProvided before
 * returning it.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.mapper.MarketGrouper;
import com.evlevo.sports.mapper.SpecifierTabNameMapper;
import com.evlevo.sports.mapper.TemplateIdMapper;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvidesMarketGrouperFactory implements Provider {
    private final Provider<SpecifierTabNameMapper> specifierTabNameMapperProvider;
    private final Provider<TemplateIdMapper> templateIdMapperProvider;

    /**
     * Takes the TemplateIdMapper provider first even though the fields are declared the other way
     * round. Callers of this constructor or of create must follow this parameter order, which the
     * generic types enforce.
     */
    public SportsHiltModule_ProvidesMarketGrouperFactory(Provider<TemplateIdMapper> provider, Provider<SpecifierTabNameMapper> provider2) {
        this.templateIdMapperProvider = provider;
        this.specifierTabNameMapperProvider = provider2;
    }

    public static SportsHiltModule_ProvidesMarketGrouperFactory create(Provider<TemplateIdMapper> provider, Provider<SpecifierTabNameMapper> provider2) {
        return new SportsHiltModule_ProvidesMarketGrouperFactory(provider, provider2);
    }

    public static MarketGrouper providesMarketGrouper(TemplateIdMapper templateIdMapper, SpecifierTabNameMapper specifierTabNameMapper) {
        MarketGrouper grouper = SportsHiltModule.INSTANCE.providesMarketGrouper(templateIdMapper, specifierTabNameMapper);
        ProvisionChecks.requireProvided(grouper);
        return grouper;
    }

    @Override // inject.Provider
    public MarketGrouper get() {
        return providesMarketGrouper(this.templateIdMapperProvider.get(), this.specifierTabNameMapperProvider.get());
    }
}
