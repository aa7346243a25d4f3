package com.evlevo.sports.mapper;

import zp.a_2;

/**
 * Builds a MarketGrouper from a template-id mapper and a specifier tab-name mapper. Every get()
 * returns a fresh grouper.
 */
public final class MarketGrouper_Factory implements a_2<MarketGrouper> {
  private final a_2<TemplateIdMapper> templateIdMapperProvider;

  private final a_2<SpecifierTabNameMapper> specifierTabNameMapperProvider;

  public MarketGrouper_Factory(a_2<TemplateIdMapper> templateIdMapperProvider,
      a_2<SpecifierTabNameMapper> specifierTabNameMapperProvider) {
    this.templateIdMapperProvider = templateIdMapperProvider;
    this.specifierTabNameMapperProvider = specifierTabNameMapperProvider;
  }

  @Override
  public MarketGrouper get() {
    // Both providers are read on every call, so any scoping of the mappers is decided by the
    // providers, not here.
    return newInstance(templateIdMapperProvider.get(), specifierTabNameMapperProvider.get());
  }

  public static MarketGrouper_Factory create(
      a_2<TemplateIdMapper> templateIdMapperProvider,
      a_2<SpecifierTabNameMapper> specifierTabNameMapperProvider) {
    return new MarketGrouper_Factory(templateIdMapperProvider, specifierTabNameMapperProvider);
  }

  /**
   * Direct construction without providers; the argument order must match MarketGrouper's
   * constructor.
   */
  public static MarketGrouper newInstance(TemplateIdMapper templateIdMapper,
      SpecifierTabNameMapper specifierTabNameMapper) {
    return new MarketGrouper(templateIdMapper, specifierTabNameMapper);
  }
}
