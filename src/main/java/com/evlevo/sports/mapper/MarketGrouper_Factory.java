/*
 * Builds MarketGrouper instances for injection. On every get() it resolves a TemplateIdMapper and
 * a SpecifierTabNameMapper from its two providers and passes them, in that order, to the
 * MarketGrouper constructor.
 */
package com.evlevo.sports.mapper;

import javax.inject.Provider;

public final class MarketGrouper_Factory implements Provider<MarketGrouper> {
  private final Provider<TemplateIdMapper> templateIdMapperProvider;

  private final Provider<SpecifierTabNameMapper> specifierTabNameMapperProvider;

  public MarketGrouper_Factory(Provider<TemplateIdMapper> templateIdMapperProvider,
      Provider<SpecifierTabNameMapper> specifierTabNameMapperProvider) {
    this.templateIdMapperProvider = templateIdMapperProvider;
    this.specifierTabNameMapperProvider = specifierTabNameMapperProvider;
  }

  @Override
  public MarketGrouper get() {
    // The providers are consulted only here, not when the factory is made. A null provider
    // therefore surfaces as a NullPointerException at this call rather than in create().
    return newInstance(templateIdMapperProvider.get(), specifierTabNameMapperProvider.get());
  }

  public static MarketGrouper_Factory create(
      Provider<TemplateIdMapper> templateIdMapperProvider,
      Provider<SpecifierTabNameMapper> specifierTabNameMapperProvider) {
    return new MarketGrouper_Factory(templateIdMapperProvider, specifierTabNameMapperProvider);
  }

  public static MarketGrouper newInstance(TemplateIdMapper templateIdMapper,
      SpecifierTabNameMapper specifierTabNameMapper) {
    return new MarketGrouper(templateIdMapper, specifierTabNameMapper);
  }
}
