/*
 * Supplies a SpecifierTabNameMapper through the javax.inject Provider interface. get() pulls a
 * Context from the stored provider and hands it to the module's provideSpecifierTabNameMapper.
 */
package com.evlevo.sports.di;

import android.content.Context;

import com.evlevo.sports.mapper.SpecifierTabNameMapper;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideSpecifierTabNameMapperFactory implements Provider {
    /**
     * The Context is resolved on each get() call, not in the constructor, so it is only requested
     * when a mapper is needed.
     */
    private final Provider<Context> contextProvider;

    public SportsHiltModule_ProvideSpecifierTabNameMapperFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SportsHiltModule_ProvideSpecifierTabNameMapperFactory create(Provider<Context> provider) {
        return new SportsHiltModule_ProvideSpecifierTabNameMapperFactory(provider);
    }

    /**
     * Static so that a caller already holding a Context can build the mapper without a factory
     * instance; it applies the same ProvisionChecks step as get().
     */
    public static SpecifierTabNameMapper provideSpecifierTabNameMapper(Context context) {
        SpecifierTabNameMapper mapper = SportsHiltModule.INSTANCE.provideSpecifierTabNameMapper(context);
        ProvisionChecks.requireProvided(mapper);
        return mapper;
    }

    @Override // inject.Provider
    public SpecifierTabNameMapper get() {
        return provideSpecifierTabNameMapper(this.contextProvider.get());
    }
}
