/*
 * Produces SGPBuilderViewModel from seven providers. get reads each provider once per call and
 * forwards the values in constructor order to newInstance. create only stores the providers, and
 * newInstance is the single place the constructor is called. The factory holds no state beyond the
 * providers, so get can run repeatedly, and each call asks every provider again.
 */
package com.evlevo.sports.ui.samegameparlay.widget;

import com.evlevo.sports.mapper.SGPMarketMapper;
import com.evlevo.sports.mapper.SGPMarketSubscriptionMapper;
import com.evlevo.sports.repository.SGPBuilderRepository;
import com.evlevo.sports.security.SGPEncryptionUtil;
import com.evlevo.sports.util.samegameparlay.SGPUrlBuilder;
import com.evlevo.sports.util.samegameparlay.SGPWidgetParser;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class SGPBuilderViewModel_Factory implements Provider {
  private final Provider<SGPEncryptionUtil> sgpEncryptionUtilProvider;

  private final Provider<SGPUrlBuilder> sgpUrlBuilderProvider;

  private final Provider<SGPBuilderRepository> sgpBuilderRepositoryProvider;

  private final Provider<SGPWidgetParser> widgetResponseParserProvider;

  private final Provider<SGPMarketSubscriptionMapper> sgpMarketSubscriptionMapperProvider;

  private final Provider<SGPMarketMapper> sgpMarketMapperProvider;

  /**
   * Supplies the coroutine dispatcher passed as the last constructor argument. Which dispatcher it
   * is depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SGPBuilderViewModel_Factory(Provider<SGPEncryptionUtil> sgpEncryptionUtilProvider,
      Provider<SGPUrlBuilder> sgpUrlBuilderProvider,
      Provider<SGPBuilderRepository> sgpBuilderRepositoryProvider,
      Provider<SGPWidgetParser> widgetResponseParserProvider,
      Provider<SGPMarketSubscriptionMapper> sgpMarketSubscriptionMapperProvider,
      Provider<SGPMarketMapper> sgpMarketMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sgpEncryptionUtilProvider = sgpEncryptionUtilProvider;
    this.sgpUrlBuilderProvider = sgpUrlBuilderProvider;
    this.sgpBuilderRepositoryProvider = sgpBuilderRepositoryProvider;
    this.widgetResponseParserProvider = widgetResponseParserProvider;
    this.sgpMarketSubscriptionMapperProvider = sgpMarketSubscriptionMapperProvider;
    this.sgpMarketMapperProvider = sgpMarketMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SGPBuilderViewModel get() {
    // The parser provider is named widgetResponseParser but yields SGPWidgetParser. Position, not
    // name, decides where each value lands, so the order must track the constructor.
    return newInstance(sgpEncryptionUtilProvider.get(), sgpUrlBuilderProvider.get(), sgpBuilderRepositoryProvider.get(), widgetResponseParserProvider.get(), sgpMarketSubscriptionMapperProvider.get(), sgpMarketMapperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Builds a factory without touching any provider, so a missing binding surfaces only when get is
   * called.
   */
  public static SGPBuilderViewModel_Factory create(
      Provider<SGPEncryptionUtil> sgpEncryptionUtilProvider,
      Provider<SGPUrlBuilder> sgpUrlBuilderProvider,
      Provider<SGPBuilderRepository> sgpBuilderRepositoryProvider,
      Provider<SGPWidgetParser> widgetResponseParserProvider,
      Provider<SGPMarketSubscriptionMapper> sgpMarketSubscriptionMapperProvider,
      Provider<SGPMarketMapper> sgpMarketMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SGPBuilderViewModel_Factory(sgpEncryptionUtilProvider, sgpUrlBuilderProvider, sgpBuilderRepositoryProvider, widgetResponseParserProvider, sgpMarketSubscriptionMapperProvider, sgpMarketMapperProvider, ioDispatcherProvider);
  }

  /**
   * Takes already resolved dependencies. Callers must pass them in this order, because the seven
   * types are distinct but the call is positional.
   */
  public static SGPBuilderViewModel newInstance(SGPEncryptionUtil sgpEncryptionUtil,
      SGPUrlBuilder sgpUrlBuilder, SGPBuilderRepository sgpBuilderRepository,
      SGPWidgetParser widgetResponseParser, SGPMarketSubscriptionMapper sgpMarketSubscriptionMapper,
      SGPMarketMapper sgpMarketMapper, CoroutineDispatcher ioDispatcher) {
    return new SGPBuilderViewModel(sgpEncryptionUtil, sgpUrlBuilder, sgpBuilderRepository, widgetResponseParser, sgpMarketSubscriptionMapper, sgpMarketMapper, ioDispatcher);
  }
}
