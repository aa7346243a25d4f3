/*
 * Supplies a TemplateIdMapper with no inputs; TemplateIdMapper is also the first dependency taken
 * by the MarketGrouper factory.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.mapper.TemplateIdMapper;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvidesTemplateIdMapperFactory implements Provider {

    /**
     * Created once on the first create() call, with JVM class initialization ensuring a single
     * instance even with concurrent callers. Sharing it works because the factory holds no fields.
     */
    public static final class InstanceHolder {
        private static final SportsHiltModule_ProvidesTemplateIdMapperFactory INSTANCE = new SportsHiltModule_ProvidesTemplateIdMapperFactory();

        private InstanceHolder() {}
    }

    public static SportsHiltModule_ProvidesTemplateIdMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TemplateIdMapper providesTemplateIdMapper() {
        TemplateIdMapper mapper = SportsHiltModule.INSTANCE.providesTemplateIdMapper();
        ProvisionChecks.requireProvided(mapper);
        return mapper;
    }

    @Override // inject.Provider
    public TemplateIdMapper get() {
        return providesTemplateIdMapper();
    }
}
