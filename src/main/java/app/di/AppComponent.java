package app.di;

import com.evlevo.sports.navigation.IDeeplinkValidator;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.velnedex.evlevo.application.MainApplication;

import core.CoreModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import device.DeeplinkPathProvider;
import jalvedor.dao.OddSelectionDao;
import javax.inject.Provider;
import logo.LogoProvider;
import routing.guard.AgeVerificationGuard;
import routing.guard.GeoComplyGuard;
import routing.guard.LoggedInGuard;
import routing2.RouteGuard;
import services.ServicesModule;
import acquisition.AcquisitionUrlHandler;
import acquisition.ReferrerTracker;
import advertising.AcquisitionHandler;
import advertising.GoogleAdvertisingIdFetcher;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.room.Room;
import androidx.work.impl.WorkManagerImpl;
import api.ApiClient;
import api.EventsApi;
import app.account.member.MemberRepository2;
import app.action.StorageClearUseCase;
import app.bridge.ConfigSessionFactory;
import app.casino.CasinoFlows;
import app.casino.cache.CacheApi;
import app.casino.cache.CasinoGameCacheStore;
import app.casino.image.ImageUrlBuilder;
import app.casino.image.NativeWebViewUrlBuilder;
import app.casino.mapper.SectionsMapper;
import app.casino.mapping.CasinoGameMapper;
import app.config.SideMenuConfiguration;
import app.config.impl.AppConfiguration;
import app.config.impl.DeviceDetails;
import app.config.impl.HeaderProvider;
import app.config.impl.StringMapHolder;
import app.config5.EnvironmentConfigurationManager2;
import app.config5.FeatureConfigurationManager2;
import app.consent.ConsentCookieStore;
import app.consent.VerticalPreferenceStore;
import app.consent.VerticalStore;
import app.cookies.CookieConsentManager;
import app.cookies.CookieConsentRepositoryImpl;
import app.cookies2.CookieSessionProvider;
import app.datasource.SdkFlowProvider;
import app.deeplink2.CompositeDeepLinkExecutor;
import app.environment.EnvironmentManager;
import app.error.FlowProvider;
import app.events.EventTracker;
import app.features.FeatureFlagChecker;
import app.flags.AppFeatureFlags;
import app.galvolix.MicroAppConfigProvider;
import app.galvolix.RewardMicroAppConfigProvider;
import app.galvolix.WebViewClientProvider;
import app.game.domain.LoadingStateHolder;
import app.game.provider.CasinoLastPlayedStore;
import app.game.provider.HeadersProvider;
import app.geolocation.CountryBoundary;
import app.geolocation2.LocationController;
import app.geolocation3.GeoFencingStorage;
import app.geolocation3.GeoStateStore;
import app.geolocation3.StorageHolder;
import app.info.DateUtil;
import app.keepalive.KeepAliveRunner;
import app.littleman.LittleManConfigurationUseCase;
import app.logout.NetworkLogoutRepository;
import app.main.AppDependencies;
import app.main.LogoUrlProvider;
import app.main.SessionUseCases;
import app.main.TrackingHandlers;
import app.member.MemberCall;
import app.modules.ModuleRegistry;
import app.network.NetworkGateway;
import app.network2.HttpService;
import app.network3.KeepAliveRepository;
import app.offers.OffersMapper;
import app.popup2.CasinoNavigationConnector2;
import app.remoteconfig.RemoteAppConfigSource;
import app.remoteconfig.RemoteAppConfigSource2;
import app.routing.FeatureRouteProvider;
import app.routing.RouteProviders;
import app.routing.WebViewRouteProvider;
import app.sdk.SdkProvider;
import app.sdk.SharedSdk;
import app.security.FingerprintCipher;
import app.serialization.legs.LegListJson;
import app.session.SessionStateSource;
import app.session.config.ConstantProvider;
import app.session.config.SessionTimingConfig;
import app.settings.odds.BetSettingsManager;
import app.settings.odds.OddsFormatStoreImpl;
import app.settings.odds.OddsFormatValueProvider;
import app.signal.SharedSignal;
import app.sound.SoundSettingSource;
import app.store.ConfirmNewLimitXmppLimitTypeProvider;
import app.subscription.PushTokenHandler;
import app.tracking.AppsFlyerTracker;
import app.tracking.FirebaseAnalyticsTracker;
import app.tracking.config.AppsFlyerSettings;
import app.tracking.config.TrackingConfig;
import app.tracking.config.TrackingDataProviderImpl;
import app.tracking.impl.EventTrackingDispatcher;
import app.tracking.impl.RouteAcquisitionMapper;
import app.tracking.impl.TrackingEventParamsProvider;
import app.update.AppUpdateChecker;
import app.url.ImageUtils;
import app.url.IntentLauncher;
import app.url.ResourceDataSource;
import app.util.RawResourceReader;
import app.utils.BucketSelector;
import app.utils.LoginChecker;
import app.utils.SharedSdkHolder;
import app.velderio.betting.BettingEndpoints;
import app.wallet.WalletRepositoryImpl;
import app.websocket.HttpClientProvider;
import app.websocket.WebSocketClient2;
import app.websocket.WebSocketClientFactory;
import app.websocket.WebSocketUrlProvider;
import app.websocket2.SocketApiFactory;
import app.webview.WebViewConfig;
import app.xmpp3.StanzaParamReader;
import auth.LoginStorageHolder;
import authdata.AuthDataSource;
import behavior.BehaviorTrackerHandler;
import buildconfiguration.BuildConfigurationManager;
import cache.CacheHolder;
import casino.routing.RoutingApi;
import client.AppConfigurationProvider;
import client.ApplicationInitializer;
import coil.ImageLoader;
import com.appsflyer.AppsFlyerLib;
import com.evlevo.jalvedor.db.JalvedorDb;
import com.evlevo.sports.api.GraphQL;
import com.evlevo.sports.db.SportsDB;
import com.evlevo.sports.di.EndpointModule_ProvideSportConfigEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesFreeBetTokensEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesSiteConfigEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesSportsEndpointFactory;
import com.evlevo.sports.di.EndpointModule_ProvidesViewConfigEndpointFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideDeeplinkValidatorFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideDefaultNameReplacementFilenameFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideDefaultSiteConfigFilenameFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideNameReplacementJsonEndpointFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideNameReplacementManagerFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideRoomDatabaseFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideSharedPreferencesFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideSiteConfigurationDaoFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideSportConfigurationDaoFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvideViewConfigurationDaoFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvidesCoilFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvidesFixtureListingManagerFactory;
import com.evlevo.sports.di.SportsHiltModule_ProvidesNetworkAPIFactory;
import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.mapper.MarketGrouper;
import com.evlevo.sports.mapper.SpecifierTabNameMapper;
import com.evlevo.sports.mapper.TemplateIdMapper;
import com.evlevo.sports.repository.SportsDataRepository;
import com.evlevo.sports.util.FeatureManager;
import com.evlevo.sports.util.NameReplacementManager;
import com.evlevo.sports.util.freebets.FreeBetsHelper;
import com.evlevo.sports.views.fixture.FixtureListingManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velnedex.evlevo.R;
import com.velnedex.evlevo.casino.game.domain.handler.OnGameFinishedHandler;
import com.velnedex.evlevo.casino.game.presentation.webclient.GameWebViewClient;
import com.velnedex.evlevo.casino.gameinfo.data.repository.GameInfoRepository;
import com.velnedex.evlevo.casino.gameinfo.domain.usecase.GetGameInfoUseCase;
import com.velnedex.evlevo.casino.lobby.data.network.JackpotNetworkApi;
import com.velnedex.evlevo.casino.lobby.data.repository.JackpotRepository;
import com.velnedex.evlevo.casino.lobby.data.repository.LobbyRepository;
import com.velnedex.evlevo.casino.offers.data.repository.OffersRepository;
import com.velnedex.evlevo.casino.offers.domain.usecase.GetOffersUseCase;
import app.account.CategoryDataSource;
import app.lobby.cache.SectionGamesTransformer;
import app.lobby.mapper.CategoryListMapper;
import app.util.CasinoGameSectionMapper;
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient;
import com.velnedex.evlevo.casino.offersinfo.presentation.webclient.OfferInfoWebViewClient;
import com.velnedex.evlevo.casino.promotioninfo.presentation.webclient.PromotionWebViewClient;
import com.velnedex.evlevo.casino.shared.data.cache.LobbyCacheInitHandler;
import com.velnedex.evlevo.casino.shared.domain.usecase.OnGameFinishedUseCase;
import com.velnedex.evlevo.casino.shared.helper.OffersMappingHelper;
import com.velnedex.evlevo.casino.shared.presentation.navigation.connector.CasinoNavigationConnector;
import com.velnedex.evlevo.casino.valdarel.data.repository.ValdaRelRepository;
import com.velnedex.evlevo.common.push.AdobeCampaignDependantInitializer;
import com.velnedex.evlevo.common.push.xmppdebugnotification.LorbeVexNotificationBroadcastReceiverManager;
import com.velnedex.evlevo.common.regulation.DalnoRioManager;
import com.velnedex.evlevo.common.regulation.SessionServerTimeHandler;
import com.velnedex.evlevo.common.regulation.SessionTimerManager;
import com.velnedex.evlevo.core.login.SessionExpiredUseCase;
import com.velnedex.evlevo.core.managers.configuration.AppConfigurationManager;
import com.velnedex.evlevo.core.managers.configuration.EnvironmentConfigurationManager;
import com.velnedex.evlevo.core.managers.configuration.FeatureConfigurationManager;
import com.velnedex.evlevo.core.managers.xmpp.XmppEventHandlerImpl;
import com.velnedex.evlevo.core.managers.xmpp.XmppManager;
import com.velnedex.evlevo.features.account.data.repository.LoginRepository;
import com.velnedex.evlevo.features.account.data.repository.LogoutRepository;
import com.velnedex.evlevo.features.account.data.repository.MemberRepository;
import com.velnedex.evlevo.features.account.data.repository.RatingPopUpRepository;
import com.velnedex.evlevo.features.account.data.repository.SessionRepository;
import com.velnedex.evlevo.features.account.domain.usecases.logout.helper.LogoutActionsHelper;
import com.velnedex.evlevo.features.account.domain.usecases.ratingpopup.RatingPopUpConfigurationUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.session.FetchBalanceUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.session.ObserveSessionDataUseCase;
import com.velnedex.evlevo.features.account.domain.usecases.updatemember.UpdateMemberUseCase;
import com.velnedex.evlevo.features.ballyrewardhub.rewards.data.network.BallyGalvoLixApi;
import com.velnedex.evlevo.features.ballyrewardhub.rewards.data.repository.RewardRepository;
import com.velnedex.evlevo.features.ballyrewardhub.rewards.domain.usecase.CheckBallyRewardUseCase;
import com.velnedex.evlevo.features.ballyrewardhub.rewards.domain.usecase.CheckOptInUseCase;
import com.velnedex.evlevo.features.geolocation.VelveTecManagerImpl;
import com.velnedex.evlevo.features.geolocation.handlers.VelveTecClientHandlerImpl;
import com.velnedex.evlevo.features.geolocation.handlers.VelveTecNetworkHandlerImpl;
import com.velnedex.evlevo.features.geolocation.handlers.VelveTecPermissionManagerHandler;
import com.velnedex.evlevo.features.geolocation.managers.GeoStateFencingManager;
import com.velnedex.evlevo.features.geolocation.managers.StateChangeObservable;
import com.velnedex.evlevo.features.geolocation.managers.StateConfigurationManager;
import com.velnedex.evlevo.features.geolocation.managers.VelveTecStatusManagerImpl;
import com.velnedex.evlevo.features.geolocation.providers.DeviceGPSCoordinatesProvider;
import com.velnedex.evlevo.features.geolocation.providers.SupportedGeoStatesProvider;
import com.velnedex.evlevo.features.geolocation.scheduler.VelveTecCheckSchedulerImpl;
import com.velnedex.evlevo.features.network.retrofit.NetworkRequestFactoryImpl;
import com.velnedex.evlevo.features.network.xmpp.XmppManagerImpl;
import com.velnedex.evlevo.features.networkchecker.IpChangeChecker;
import com.velnedex.evlevo.features.networkchecker.NetworkChangeActivityCallbacks;
import com.velnedex.evlevo.features.networkchecker.NetworkProviderChangeDetector;
import com.velnedex.evlevo.features.networkchecker.usecase.SessionCheckUseCase;
import com.velnedex.evlevo.features.onboarding.managers.VerticalSelectionObservable;
import com.velnedex.evlevo.library.tracking.lifecycle.TrackingLifecycleHandler;
import com.velnedex.evlevo.library.tracking.tracker.IncomeAccessTrackingImpl;
import com.velnedex.evlevo.routing.RouteRuleOrchestrator;
import com.velnedex.evlevo.routing.Router;
import com.velnedex.evlevo.ui.features.casino.cookies.CookiesApiImpl;
import com.velnedex.evlevo.ui.features.casino.currency.CurrencyApiImpl;
import com.velnedex.evlevo.ui.features.casino.date.DfgDateUtil;
import com.velnedex.evlevo.ui.features.casino.date.PromotionDateUtilImpl;
import com.velnedex.evlevo.ui.features.casino.device.DeviceInfoApiImpl;
import com.velnedex.evlevo.ui.features.casino.events.GeneralEventsApiImpl;
import com.velnedex.evlevo.ui.features.casino.headers.HeadersApiImpl;
import com.velnedex.evlevo.ui.features.casino.rewards.RewardsApiImpl;
import com.velnedex.evlevo.ui.features.casino.routing.RoutingApiImpl;
import com.velnedex.evlevo.ui.features.casino.storage.StorageApiImpl;
import com.velnedex.evlevo.ui.features.featurenavigator.ExternalScreenNavigationProxy;
import com.velnedex.evlevo.ui.features.geolocation.GeoLocationRouteEventManagerImpl;
import com.velnedex.evlevo.ui.features.onboarding.OnBoardingManager;
import com.velnedex.evlevo.ui.features.tracking.TrackingNetworkApiImpl;
import cookies.GsonConverterFactory;
import cookies.SetCookieHeaderMerger;
import cookies.WebViewCookieJar;
import currency.CurrencyApi;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import data.login.LoginRemoteDataSource;
import datasource.BallyRewardDataSource;
import datasource.MemberDataSource;
import datasource.SessionDataSource;
import datasource2.DataSourceRefresher;
import deeplink.AppDeepLinkMapper;
import deeplink.CasinoDeepLinkMapper;
import deeplink.DeepLinkChannels;
import deeplink.DeepLinkExecutor;
import deeplink.SportsDeepLinkMapper;
import device.DeviceInfo;
import environment.EnvironmentRepository;
import event.flow.EventHandler;
import event.flow.EventRouter;
import export.FileUtils;
import export.IntentUtils;
import export.UrlResolver;
import fm.TrackingAppConfigurationProvider;
import footer2.FooterTracker;
import game.GameUrlProvider;
import game.SoundSettingsStore;
import gameinfo.GameInfoApi;
import headers.HeadersApi;
import install.tracking.InstallReferrerTracker;
import install.tracking.TrackingStorageManager;
import java.lang.String;
import java.util.Arrays;
import kl.DialogHelper;
import lobby.CasinoLobbyApiImpl;
import lobby.config.ConfigRepository;
import location.CountryCoordinatesProvider;
import login.LoginSessionProvider;
import login.LoginStorage;
import loginevents.LoginEventFilter;
import lorbevex.LorbeVexKeyFilter;
import lorbevex.LorbeVexNotificationInitializer;
import mapper.FeatureMapper;
import mapper.RouteFeatureMapper;
import mapper.XmppDebugNotificationMapper;
import mappers.PermissionProvider;
import mappers.TorlaLiaEntityMapper;
import messageboard.MessageBoardApiImpl;
import messaging.xmpp.XmppMessageDescriber;
import nav.routing.RouteMatcher;
import navigation.NavigationTabsProvider;
import navigation4.VerticalInitStateProvider;
import navigation4.VerticalProvider;
import network.RequestHeadersProvider;
import notification.AdobeConfiguration;
import notification.FirebaseTokenFetcher;
import of.PelveDexBypassHandler;
import okhttp3.OkHttpClient;
import onboarding.OnBoardingRepository;
import osversion.OsVersionProviderImpl;
import otp.OtpSetupJavascriptInitScriptProvider;
import permissions.PermissionRequester;
import persistence.KeyValueStorage;
import pm.ObserveLoggedInStatusUseCase;
import promotion3.PromotionDateUtil;
import promotions.PromotionImageUrlBuilder;
import promotions.PromotionMapper;
import promotions.PromotionValidator;
import providers.LogoutUseCase;
import logout.LogoutUseCaseImpl;
import query.NetworkClient;
import rating.popup.RatingPolicy;
import rating.popup.RatingPopupPolicy;
import rating.popup.RatingRepositoryImpl;
import ratingremote.RatingPopUpApiImpl;
import retrofit2.Retrofit;
import rewards.ObserveGalvoLix;
import rewards.RewardsApi;
import routing.guard.DateFormattingChannel;
import routing.guard.LastLoggedInProvider;
import routing2.Router2;
import security.SecurityApi;
import session.SessionStorage;
import session3.SessionLoggedInSource;
import storage.CacheAccess;
import storage.StorageApi;
import suspend.actions.SuspendAction;
import tracking.EventParamProvider;
import tracking.NetworkUniqueTracker;
import tracking.TrackingConfigProvider;
import tracking.TrackingDataProvider;
import tracking.VelveTecTracker;
import tracking.VelveTecTrackingManager;
import urls.AppSettings;
import web.cookie.CookieBridge;
import web.cookies.CookieManagerProvider;
import websocket.WebSocketApi;
import work.scheduler2.HelloToastScheduler;
import work.scheduler2.Scheduler;
import xk.SideMenuRepository;
import xmpp.CasinoFlowSource;
import xmpp.popup.ConcurrentLogoutFilter;
import xmpphelper.XmppConnectionHelper;
import zc.GetPromotionUseCase;

import java.util.Collections;
import java.util.Set;

/**
 * The application (singleton) component: one instance per process, built by
 * BaseGeneratedApplication. Each provider field builds its object on first get(); the ones wrapped
 * in DoubleCheck keep that instance for the life of the process. The activity, fragment, view,
 * view-model and service components read these fields to build what they inject. A field given
 * the same provider as another hands out that other's instance: the names are the ones the
 * components read.
 */
public final class AppComponent extends SportsEntryPointBase implements SdkProvider {

  public final ApplicationContextModule contextHolder;

  public final CoreModule coreModule;

  public final ServicesModule servicesModule;

  public Provider<Context> context;
  public Provider<Context> loginLayoutConfigProvider;
  public Provider<Resources> resourcesProvider;
  public Provider<KeyValueStorage> storage;
  public Provider<KeyValueStorage> providesStorageProvider;
  public Provider<KeyValueStorage> cacheStorage;
  public Provider<Gson> gsonProvider;
  public Provider<LifecycleCoroutineScope> lifecycleScope;
  public Provider<ModuleRegistry> sdk;
  public Provider<ModuleRegistry> sdkManager;
  public Provider<ModuleRegistry> sdkProvider;
  public Provider<ModuleRegistry> featureFlagsProvider;
  public Provider<EventHandler> eventHandler;
  public Provider<EventHandler> sessionStateProvider;
  public Provider<VerticalProvider> verticalProvider;
  public Provider<VerticalInitStateProvider> verticalInitStateProvider;
  public Provider<EnvironmentManager> environmentManager;
  public Provider<EnvironmentManager> appPreferencesProvider;
  public Provider<EnvironmentManager> environmentProvider;
  public Provider<EnvironmentManager> externalDevConfigRepositoryProvider;
  public Provider<ConstantProvider> constants;
  public Provider<LoginStorage> loginStorage;
  public Provider<LoginStorage> loginStorageProvider;
  public Provider<LoginStorage> accountStorage;
  public Provider<IntentUtils> intentUtils;
  public Provider<IntentUtils> injectedFeatureNavigator;
  public Provider<IntentUtils> popupManagerProvider;
  public Provider<UrlResolver> urlUtils;
  public Provider<UrlResolver> dispatchersProvider;
  public Provider<UrlResolver> urlUtilsProvider;
  public Provider<FileUtils> fileUtils;
  public Provider<TrackingStorageManager> trackingStorageManager;
  public Provider<TrackingStorageManager> deviceInfoProvider;
  public Provider<RouteRuleOrchestrator> routeRuleOrchestrator;
  public Provider<Router2> router;
  public Provider<WebViewCookieJar> cookieJar;
  public Provider<WebViewCookieJar> cookieResolverProvider;
  public Provider<HttpService> httpService;
  public Provider<RequestHeadersProvider> requestHeadersProvider;
  public Provider<NetworkClient> configLoaderProvider;
  public Provider<AppConfigurationProvider> appConfigurationProvider;
  public Provider<AppConfigurationProvider> appConfigProvider;
  public Provider<AppConfigurationProvider> appVersionProvider;
  public Provider<FeatureConfigurationManager2> featureConfigurationManager;
  public Provider<RemoteAppConfigSource> remoteAppConfigSource;
  public Provider<AppUpdateChecker> appUpdateChecker;
  public Provider<AppConfigurationManager> appConfigurationManager;
  public Provider<AppConfigurationManager> accountManagerProvider;
  public Provider<ConfirmNewLimitXmppLimitTypeProvider> confirmNewLimitXmppLimitTypeProvider;
  public Provider<EnvironmentConfigurationManager2> environmentConfigurationManager;
  public Provider<StateConfigurationManager> stateConfigurationManager;
  public Provider<StateChangeObservable> stateSelectedObservable;
  public Provider<StateChangeObservable> geoStateRepositoryProvider;
  public Provider<VerticalSelectionObservable> verticalSelectionObservable;
  public Provider<VerticalSelectionObservable> verticalSelectionStoreProvider;
  public Provider<AppUpdateManager> appUpdateManager;
  public Provider<PelveDexBypassHandler> pelveDexBypassHandler;
  public Provider<PelveDexBypassHandler> otpTrackerProvider;
  public Provider<DeepLinkChannels> verticalManagerProvider;
  public Provider<GeoFencingStorage> geoFencingStorage;
  public Provider<GeoStateStore> geoStateStore;
  public Provider<LocationController> locationController;
  public Provider<CountryCoordinatesProvider> countryCoordinatesProvider;
  public Provider<SupportedGeoStatesProvider> supportedGeoStatesProvider;
  public Provider<TrackingDataProvider> trackingDataProvider;
  public Provider<EventParamProvider> eventParamProvider;
  public Provider<BehaviorTrackerHandler> behaviorTrackerHandler;
  public Provider<BehaviorTrackerHandler> behaviorTrackerHandlerProvider;
  public Provider<BehaviorTrackerHandler> analyticsProvider;
  public Provider<TrackingConfigProvider> trackingConfigProvider;
  public Provider<TrackingConfigProvider> trackingClientProvider;
  public Provider<AppsFlyerTracker> appsFlyerTracker;
  public Provider<TrackingAppConfigurationProvider> trackingAppConfigurationProvider;
  public Provider<tracking.NetworkApi> trackingNetworkApi;
  public Provider<IncomeAccessTrackingImpl> incomeAccessTracking;
  public Provider<EventTrackingDispatcher> eventTrackingDispatcher;
  public Provider<EventTrackingDispatcher> acquisitionTracker;
  public Provider<PushTokenHandler> pushTokenHandler;
  public Provider<PushTokenHandler> pushTokenRepository;
  public Provider<AdobeConfiguration> adobeConfiguration;
  public Provider<SessionExpiredUseCase> sessionExpiredUseCase;
  public Provider<LoginEventFilter> concurrentLoginUseCase;
  public Provider<SharedSignal> onTimeOutUseCase;
  public Provider<app.url.DateUtils> dateUtils;
  public Provider<app.url.DateUtils> sessionLimitsProvider;
  public Provider<RatingPolicy> ratingPolicy;
  public Provider<RatingPolicy> ratingPopUpRepositoryProvider;
  public Provider<VelveTecTrackingManager> velveTecTrackingManager;
  public Provider<SharedSdk> sharedSdk;
  public Provider<SharedSdk> casinoRoutes;
  public Provider<LogoutUseCase> logoutUseCase;
  public Provider<LogoutUseCase> navigatorProvider;
  public Provider<SessionDataSource> sessionDataSource;
  public Provider<SessionDataSource> tokenStoreProvider;
  public Provider<ObserveLoggedInStatusUseCase> observeLoggedInStatusUserCase;
  public Provider<ObserveLoggedInStatusUseCase> logoutHandlerProvider;
  public Provider<SportsDB> sportsDb;
  public Provider<FeatureManager> featureManagerProvider;
  public Provider<ConfigurationRepository> configurationRepository;
  public Provider<OddSelectionDao> jalvedorManagerProvider;
  public Provider<BettingEndpoints> bettingEndpoints;
  public Provider<WagerManager> sportsConfigProvider;
  public Provider<FreeBetsHelper> betPlacementProvider;
  public Provider<SharedPreferences> sportsUserRepositoryProvider;
  public Provider<NameReplacementManager> sportsNameReplacementManager;
  public Provider<ImageLoader> imageLoader;
  public Provider<ImageLoader> providesImageLoaderProvider;
  public Provider<ConsentCookieStore> consentCookieStore;
  public Provider<ConsentCookieStore> microAppEventSink;
  public Provider<FeatureMapper> microAppResourcesFeatureMapper;
  public Provider<FeatureMapper> balanceRepositoryProvider;
  public Provider<ImageUtils> imageUtilsProvider;
  public Provider<DialogHelper> dialogHelper;
  public Provider<CasinoNavigationConnector> casinoNavigationListener;
  public Provider<DeepLinkExecutor> deepLinkExecutor;
  public Provider<HeadersProvider> headersProvider;
  public Provider<app.bridge.SessionProvider> webViewSessionProvider;
  public Provider<LoginSessionProvider> loginSessionProvider;
  public Provider<BallyGalvoLixApi> galvoLixApi;
  public Provider<BallyRewardDataSource> ballyRewardDataSource;
  public Provider<WebViewClientProvider> ballyRewardWebViewClientProvider;
  public Provider<MicroAppConfigProvider> ballyRewardMicroAppConfigProvider;
  public Provider<BuildConfigurationManager> buildConfigurationManager;
  public Provider<AppFeatureFlags> appFeatureFlags;
  public Provider<EventTracker> eventTracker;
  public Provider<CasinoFlowSource> casinoFlowSource;
  public Provider<EventsApi> eventsApi;
  public Provider<CacheApi> cacheApi;
  public Provider<BetSettingsManager> betSettingsManager;
  public Provider<XmppDebugNotificationMapper> xmppDebugNotificationMapper;
  public Provider<HttpClientProvider> httpClientProvider;
  public Provider<WebSocketClientFactory> webSocketClientFactory;
  public Provider<CookieConsentManager> nativeCookieManager;
  public Provider<MemberDataSource> loginTrackerProvider;
  public Provider<LastLoggedInProvider> loginStateProvider;
  public Provider<SessionStateSource> loginEventsProvider;
  public Provider<LogoutActionsHelper> logoutActionsHelper;
  public Provider<PermissionRequester> permissionRequester;
  public Provider<PermissionProvider> permissionProvider;
  public Provider<StorageHolder> storageHolder;
  public Provider<GeoLocationRouteEventManagerImpl> geoLocationRouteEventManager;
  public Provider<NetworkChangeActivityCallbacks> networkChangeDetector;
  public Provider<VelveTecPermissionManagerHandler> velveTecPermissionManagerHandler;
  public Provider<VelveTecStatusManagerImpl> velveTecStatusManager;
  public Provider<VelveTecManagerImpl> velveTecManager;
  public Provider<SessionServerTimeHandler> sessionServerTimeHandler;
  public Provider<LoadingStateHolder> loadingStateHolder;
  public Provider<DalnoRioManager> dalnoRioManager;
  public Provider<SessionTimerManager> sessionTimerManager;
  public Provider<XmppManagerImpl> xmppManagerImpl;
  public Provider<XmppManager> xmppManager;
  public Provider<ObserveSessionDataUseCase> observeSessionDataUseCase;
  public Provider<FetchBalanceUseCase> fetchBalanceUseCase;
  public Provider<SuspendAction> keepAliveAction;
  public Provider<RatingPopUpConfigurationUseCase> ratingPopUpConfigurationUseCase;
  public Provider<OnBoardingRepository> onBoardingRepository;
  public Provider<AdobeCampaignDependantInitializer> adobeInitializer;
  public Provider<AdobeCampaignDependantInitializer> providesAdobeCampaignInitializerProvider;
  public Provider<AdobeCampaignDependantInitializer> navigationStateProvider;
  public Provider<SessionUseCases> sessionUseCases;
  public Provider<AppDependencies> appDependencies;
  public Provider<TrackingHandlers> trackingHandlers;
  public Provider<NotificationManager> providesNotificationManagerProvider;
  public Provider<CasinoLastPlayedStore> gameStorage;
  public Provider<CasinoLastPlayedStore> gameSessionProvider;
  public Provider<StorageClearUseCase> storageClearUseCase;
  public Provider<String> providesChannelIdProvider;
  public Provider<ExternalScreenNavigationProxy> externalScreenNavigationProxy;
  public Provider<ApiClient> apiClient;
  public Provider<AppSettings> apiClient2;
  public Provider<session2.SessionApi> sessionApi;
  public Provider<FlowProvider> flowProvider;
  public Provider<RoutingApi> routingApi;
  public Provider<app.http.NetworkApi> networkApi;
  public Provider<session.SessionApi> sessionApi2;
  public Provider<SecurityApi> securityApi;
  public Provider<RawResourceReader> rawResourceReader;
  public Provider<OfferTileWebViewClient> webViewClient;
  public Provider<OfferInfoWebViewClient> offerInfoWebViewClient;
  public Provider<PromotionWebViewClient> promotionInfoWebViewClient;
  public Provider<GameWebViewClient> gameWebViewClient;
  public Provider<Scheduler> featureConfig;
  public Provider<Scheduler> scheduler;
  public Provider<AuthDataSource> authRepository;
  public Provider<app.cookies2.SessionProvider> pelveDexSessionProvider;
  public Provider<ConfigRepository> casinoConfigRepository;
  public Provider<SideMenuRepository> sideMenuRepositoryProvider;
  public Provider<ImageUrlBuilder> imageUrlBuilder;
  public Provider<NativeWebViewUrlBuilder> nativeWebViewUrlBuilder;
  public Provider<app.game.provider.GameUrlResolver> gameUrlProvider;
  public Provider<GameInfoRepository> gameInfoRepository;
  public Provider<GetGameInfoUseCase> bundleMapper;
  public Provider<GetGameInfoUseCase> gameInfoRepositoryProvider;
  public Provider<ValdaRelRepository> valdaRelRepository;
  public Provider<JackpotRepository> jackpotRepository;
  public Provider<LobbyCacheInitHandler> lobbyCacheInitHandler;
  public Provider<CacheAccess> cacheAccess;
  public Provider<DeviceInfo> deviceInfo;
  public Provider<HeadersApi> headersApi;
  public Provider<CookieBridge> cookieBridge;
  public Provider<RewardsApi> ballyRewardsApi;
  public Provider<CurrencyApi> currencyApi;
  public Provider<app.websocket.SessionProvider> webSocketSessionProvider;
  public Provider<WebSocketApi> webSocketApi;
  public Provider<StorageApi> storageApi;
  public Provider<SoundSettingSource> soundSettingSource;
  public Provider<DateUtil> casinoDateUtil;
  public Provider<PromotionDateUtil> promotionDateUtil;
  public Provider<AcquisitionUrlHandler> acquisitionUrlHandler;
  public Provider<CategoryDataSource> categoryDataSource;
  public Provider<OnGameFinishedHandler> onGameFinishedHandler;

  public AppComponent(ApplicationContextModule contextModule, CoreModule coreModule,
      ServicesModule servicesModule) {
    this.contextHolder = contextModule;
    this.coreModule = coreModule;
    this.servicesModule = servicesModule;
    initialize();
  }

  /**
   * Assigns every provider before any get() can run.
   */
  private void initialize() {
    this.context = new SwitchingProvider<>(this, 0);
    this.loginLayoutConfigProvider = context;
    this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.storage = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.providesStorageProvider = storage;
    this.cacheStorage = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    this.lifecycleScope = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.sdk = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.sdkManager = sdk;
    this.sdkProvider = sdk;
    this.featureFlagsProvider = sdk;
    this.eventHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.sessionStateProvider = eventHandler;
    this.verticalProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.verticalInitStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.environmentManager = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.appPreferencesProvider = environmentManager;
    this.environmentProvider = environmentManager;
    this.externalDevConfigRepositoryProvider = environmentManager;
    this.constants = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.loginStorage = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    this.loginStorageProvider = loginStorage;
    this.accountStorage = loginStorage;
    this.intentUtils = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    this.injectedFeatureNavigator = intentUtils;
    this.popupManagerProvider = intentUtils;
    this.urlUtils = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.dispatchersProvider = urlUtils;
    this.urlUtilsProvider = urlUtils;
    this.fileUtils = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.trackingStorageManager = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.deviceInfoProvider = trackingStorageManager;
    this.routeRuleOrchestrator = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.router = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.cookieJar = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    this.cookieResolverProvider = cookieJar;
    this.httpService = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
    this.requestHeadersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
    this.configLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
    this.appConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
    this.appConfigProvider = appConfigurationProvider;
    this.appVersionProvider = appConfigurationProvider;
    this.featureConfigurationManager = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
    this.remoteAppConfigSource = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
    this.appUpdateChecker = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
    this.appConfigurationManager = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
    this.accountManagerProvider = appConfigurationManager;
    this.confirmNewLimitXmppLimitTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
    this.environmentConfigurationManager = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
    this.stateConfigurationManager = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
    this.stateSelectedObservable = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
    this.geoStateRepositoryProvider = stateSelectedObservable;
    this.verticalSelectionObservable = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
    this.verticalSelectionStoreProvider = verticalSelectionObservable;
    this.appUpdateManager = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
    this.pelveDexBypassHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
    this.otpTrackerProvider = pelveDexBypassHandler;
    this.verticalManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
    this.geoFencingStorage = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
    this.geoStateStore = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
    this.locationController = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
    this.countryCoordinatesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
    this.supportedGeoStatesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
    this.trackingDataProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
    this.eventParamProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
    this.behaviorTrackerHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 43));
    this.behaviorTrackerHandlerProvider = behaviorTrackerHandler;
    this.analyticsProvider = behaviorTrackerHandler;
    this.trackingConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 44));
    this.trackingClientProvider = trackingConfigProvider;
    this.appsFlyerTracker = DoubleCheck.provider(new SwitchingProvider<>(this, 45));
    this.trackingAppConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 46));
    this.trackingNetworkApi = DoubleCheck.provider(new SwitchingProvider<>(this, 47));
    this.incomeAccessTracking = DoubleCheck.provider(new SwitchingProvider<>(this, 48));
    this.eventTrackingDispatcher = DoubleCheck.provider(new SwitchingProvider<>(this, 49));
    this.acquisitionTracker = eventTrackingDispatcher;
    this.pushTokenHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 50));
    this.pushTokenRepository = pushTokenHandler;
    this.adobeConfiguration = DoubleCheck.provider(new SwitchingProvider<>(this, 51));
    this.sessionExpiredUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 52));
    this.concurrentLoginUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 53));
    this.onTimeOutUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 54));
    this.dateUtils = DoubleCheck.provider(new SwitchingProvider<>(this, 55));
    this.sessionLimitsProvider = dateUtils;
    this.ratingPolicy = DoubleCheck.provider(new SwitchingProvider<>(this, 56));
    this.ratingPopUpRepositoryProvider = ratingPolicy;
    this.velveTecTrackingManager = DoubleCheck.provider(new SwitchingProvider<>(this, 57));
    this.sharedSdk = DoubleCheck.provider(new SwitchingProvider<>(this, 58));
    this.casinoRoutes = sharedSdk;
    this.logoutUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 59));
    this.navigatorProvider = logoutUseCase;
    this.sessionDataSource = DoubleCheck.provider(new SwitchingProvider<>(this, 60));
    this.tokenStoreProvider = sessionDataSource;
    this.observeLoggedInStatusUserCase = DoubleCheck.provider(new SwitchingProvider<>(this, 61));
    this.logoutHandlerProvider = observeLoggedInStatusUserCase;
    this.sportsDb = DoubleCheck.provider(new SwitchingProvider<>(this, 62));
    this.featureManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 63));
    this.configurationRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 64));
    this.jalvedorManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 65));
    this.bettingEndpoints = DoubleCheck.provider(new SwitchingProvider<>(this, 66));
    this.sportsConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 67));
    this.betPlacementProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 68));
    this.sportsUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 69));
    this.sportsNameReplacementManager = DoubleCheck.provider(new SwitchingProvider<>(this, 70));
    this.imageLoader = DoubleCheck.provider(new SwitchingProvider<>(this, 71));
    this.providesImageLoaderProvider = imageLoader;
    this.consentCookieStore = DoubleCheck.provider(new SwitchingProvider<>(this, 72));
    this.microAppEventSink = consentCookieStore;
    this.microAppResourcesFeatureMapper = DoubleCheck.provider(new SwitchingProvider<>(this, 73));
    this.balanceRepositoryProvider = microAppResourcesFeatureMapper;
    this.imageUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 74));
    this.dialogHelper = DoubleCheck.provider(new SwitchingProvider<>(this, 75));
    this.casinoNavigationListener = DoubleCheck.provider(new SwitchingProvider<>(this, 76));
    this.deepLinkExecutor = DoubleCheck.provider(new SwitchingProvider<>(this, 77));
    this.headersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 78));
    this.webViewSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 79));
    this.loginSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 80));
    this.galvoLixApi = DoubleCheck.provider(new SwitchingProvider<>(this, 81));
    this.ballyRewardDataSource = DoubleCheck.provider(new SwitchingProvider<>(this, 82));
    this.ballyRewardWebViewClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 83));
    this.ballyRewardMicroAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 84));
    this.buildConfigurationManager = DoubleCheck.provider(new SwitchingProvider<>(this, 85));
    this.appFeatureFlags = DoubleCheck.provider(new SwitchingProvider<>(this, 86));
    this.eventTracker = DoubleCheck.provider(new SwitchingProvider<>(this, 87));
    this.casinoFlowSource = DoubleCheck.provider(new SwitchingProvider<>(this, 88));
    this.eventsApi = DoubleCheck.provider(new SwitchingProvider<>(this, 89));
    this.cacheApi = DoubleCheck.provider(new SwitchingProvider<>(this, 90));
    this.betSettingsManager = DoubleCheck.provider(new SwitchingProvider<>(this, 91));
    this.xmppDebugNotificationMapper = DoubleCheck.provider(new SwitchingProvider<>(this, 92));
    this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 93));
    this.webSocketClientFactory = DoubleCheck.provider(new SwitchingProvider<>(this, 94));
    this.nativeCookieManager = DoubleCheck.provider(new SwitchingProvider<>(this, 95));
    this.loginTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 96));
    this.loginStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 97));
    this.loginEventsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 98));
    this.logoutActionsHelper = DoubleCheck.provider(new SwitchingProvider<>(this, 99));
    this.permissionRequester = DoubleCheck.provider(new SwitchingProvider<>(this, 100));
    this.permissionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 101));
    this.storageHolder = DoubleCheck.provider(new SwitchingProvider<>(this, 102));
    this.geoLocationRouteEventManager = DoubleCheck.provider(new SwitchingProvider<>(this, 103));
    this.networkChangeDetector = DoubleCheck.provider(new SwitchingProvider<>(this, 104));
    this.velveTecPermissionManagerHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 105));
    this.velveTecStatusManager = DoubleCheck.provider(new SwitchingProvider<>(this, 106));
    this.velveTecManager = DoubleCheck.provider(new SwitchingProvider<>(this, 107));
    this.sessionServerTimeHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 108));
    this.loadingStateHolder = DoubleCheck.provider(new SwitchingProvider<>(this, 109));
    this.dalnoRioManager = DoubleCheck.provider(new SwitchingProvider<>(this, 110));
    this.sessionTimerManager = DoubleCheck.provider(new SwitchingProvider<>(this, 111));
    this.xmppManagerImpl = DoubleCheck.provider(new SwitchingProvider<>(this, 112));
    this.xmppManager = DoubleCheck.provider(new SwitchingProvider<>(this, 113));
    this.observeSessionDataUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 114));
    this.fetchBalanceUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 115));
    this.keepAliveAction = DoubleCheck.provider(new SwitchingProvider<>(this, 116));
    this.ratingPopUpConfigurationUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 117));
    this.onBoardingRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 118));
    this.adobeInitializer = DoubleCheck.provider(new SwitchingProvider<>(this, 119));
    this.providesAdobeCampaignInitializerProvider = adobeInitializer;
    this.navigationStateProvider = adobeInitializer;
    this.sessionUseCases = new SwitchingProvider<>(this, 120);
    this.appDependencies = new SwitchingProvider<>(this, 121);
    this.trackingHandlers = new SwitchingProvider<>(this, 122);
    this.providesNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 123));
    this.gameStorage = DoubleCheck.provider(new SwitchingProvider<>(this, 124));
    this.gameSessionProvider = gameStorage;
    this.storageClearUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 125));
    this.providesChannelIdProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 126));
    this.externalScreenNavigationProxy = DoubleCheck.provider(new SwitchingProvider<>(this, 127));
    this.apiClient = DoubleCheck.provider(new SwitchingProvider<>(this, 128));
    this.apiClient2 = DoubleCheck.provider(new SwitchingProvider<>(this, 129));
    this.sessionApi = DoubleCheck.provider(new SwitchingProvider<>(this, 130));
    this.flowProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 131));
    this.routingApi = DoubleCheck.provider(new SwitchingProvider<>(this, 132));
    this.networkApi = DoubleCheck.provider(new SwitchingProvider<>(this, 133));
    this.sessionApi2 = DoubleCheck.provider(new SwitchingProvider<>(this, 134));
    this.securityApi = DoubleCheck.provider(new SwitchingProvider<>(this, 135));
    this.rawResourceReader = DoubleCheck.provider(new SwitchingProvider<>(this, 136));
    this.webViewClient = new SwitchingProvider<>(this, 137);
    this.offerInfoWebViewClient = new SwitchingProvider<>(this, 138);
    this.promotionInfoWebViewClient = new SwitchingProvider<>(this, 139);
    this.gameWebViewClient = new SwitchingProvider<>(this, 140);
    this.featureConfig = DoubleCheck.provider(new SwitchingProvider<>(this, 141));
    this.scheduler = featureConfig;
    this.authRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 142));
    this.pelveDexSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 143));
    this.casinoConfigRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 144));
    this.sideMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 145));
    this.imageUrlBuilder = DoubleCheck.provider(new SwitchingProvider<>(this, 146));
    this.nativeWebViewUrlBuilder = DoubleCheck.provider(new SwitchingProvider<>(this, 147));
    this.gameUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 148));
    this.gameInfoRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 149));
    this.bundleMapper = DoubleCheck.provider(new SwitchingProvider<>(this, 150));
    this.gameInfoRepositoryProvider = bundleMapper;
    this.valdaRelRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 151));
    this.jackpotRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 152));
    this.lobbyCacheInitHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 153));
    this.cacheAccess = DoubleCheck.provider(new SwitchingProvider<>(this, 154));
    this.deviceInfo = DoubleCheck.provider(new SwitchingProvider<>(this, 155));
    this.headersApi = DoubleCheck.provider(new SwitchingProvider<>(this, 156));
    this.cookieBridge = DoubleCheck.provider(new SwitchingProvider<>(this, 157));
    this.ballyRewardsApi = DoubleCheck.provider(new SwitchingProvider<>(this, 158));
    this.currencyApi = DoubleCheck.provider(new SwitchingProvider<>(this, 159));
    this.webSocketSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 160));
    this.webSocketApi = DoubleCheck.provider(new SwitchingProvider<>(this, 161));
    this.storageApi = DoubleCheck.provider(new SwitchingProvider<>(this, 162));
    this.soundSettingSource = DoubleCheck.provider(new SwitchingProvider<>(this, 163));
    this.casinoDateUtil = DoubleCheck.provider(new SwitchingProvider<>(this, 164));
    this.promotionDateUtil = DoubleCheck.provider(new SwitchingProvider<>(this, 165));
    this.acquisitionUrlHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 166));
    this.categoryDataSource = DoubleCheck.provider(new SwitchingProvider<>(this, 167));
    this.onGameFinishedHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 168));
  }

  // ---- Entry points ----

  @Override
  public final void injectApplication(MainApplication mainApplication) {
    mainApplication.statusProviderCallbacks = routeGuards();
    mainApplication.lifecycleHandler = trackingLifecycleHandler();
    mainApplication.routeRuleOrchestrator = routeRuleOrchestrator.get();
    mainApplication.applicationDependantInitializer = applicationInitializers();
    mainApplication.googleInstallReferrerManager = installReferrerTracker();
    mainApplication.trackingStorageManager = trackingStorageManager.get();
    mainApplication.networkChangeDetector = networkChangeDetector.get();
  }

  @Override
  public final AppComponentHolder retainedComponentBuilder() {
    return new AppComponentHolder(this);
  }

  @Override
  public final ServiceComponentHolder serviceComponentBuilder() {
    return new ServiceComponentHolder(this);
  }

  /**
   * No flag is bound, so Hilt's fragment getContext fix stays as the library defaults it.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  // ---- Set bindings ----

  /**
   * The guards that check route requirements: logged in, age verification where the account
   * configuration asks for it, and a location the compliance check verified.
   */
  public final Set<RouteGuard> routeGuards() {
    return ImmutableSet.of(new LoggedInGuard(loginStorage.get()),
        new AgeVerificationGuard(loginStorage.get(), sdk.get()), new GeoComplyGuard(storageHolder.get()));
  }

  /**
   * What runs at application start: the push campaign client once the push token is known.
   */
  public final Set<ApplicationInitializer> applicationInitializers() {
    return ImmutableSet.of(adobeInitializer.get());
  }

  // ---- Objects built on each request ----

  public final TrackingLifecycleHandler trackingLifecycleHandler() {
    return new TrackingLifecycleHandler(
        eventTrackingDispatcher.get(), trackingStorageManager.get());
  }

  public final ReferrerTracker installReferrerTracker() {
    return new InstallReferrerTracker(context.get(), eventTrackingDispatcher.get(),
        trackingStorageManager.get());
  }

  /** The path the app's deep links open on, as the client's user agent reports it. */
  public final DeeplinkPathProvider deeplinkPathProvider() {
    return new DeeplinkPathProvider() {
      @Override
      public String getPath() {
        return resourcesProvider.get().getString(R.string.deeplink_path);
      }
    };
  }

  /**
   * Clears what the app stored on the device (its own and its cached preferences), as the
   * account settings' "clear data" asks before restarting.
   */
  public final StorageClearUseCase storedDataCleaner() {
    return new StorageClearUseCase() {
      @Override
      public void invoke() {
        for (String name : new String[] {"storage", "cache"}) {
          context.get().getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
      }
    };
  }

  /** The side menu as the app configuration describes it. */
  public final SideMenuRepository sideMenuRepository() {
    return new SideMenuRepository() {
      @Override
      public SideMenuConfiguration getMenuConfig() {
        return appConfigurationManager.get().getSideMenuConfiguration();
      }
    };
  }

  /** Each session asked for is a new web-socket client from the factory. */
  public final app.websocket.SessionProvider webSocketSessions() {
    return new app.websocket.SessionProvider() {
      @Override
      public WebSocketClient2 getSession() {
        return webSocketClientFactory.get().create();
      }
    };
  }

  /**
   * Firebase messaging for the push token. On a device Firebase is started by its content provider
   * before the Application; where providers are created later (the JVM host) it is started here from
   * the same resources. Starting it again returns the running instance.
   */
  public final FirebaseMessaging firebaseMessaging() {
    FirebaseApp.initializeApp(context.get());
    return FirebaseMessaging.getInstance();
  }

  /** The game sound setting, kept in the casino's persistent storage. */
  public final SoundSettingSource soundSettings() {
    return active -> new SoundSettingsStore(sharedSdk.get()).setSoundEnabled(active);
  }

  public final RouteProviders routeProviders() {
    return new RouteProviders(new FeatureRouteProvider(),
        new WebViewRouteProvider());
  }

  public final AppsFlyerTracker createBmHelper() {
    return appsFlyerTracker.get();
  }

  public final IncomeAccessTrackingImpl createIncomeAccessTracking() {
    return incomeAccessTracking.get();
  }

  /**
   * A new provider over the shared app configuration, environment and URL resolver; every caller
   * reading the logo paths gets its own.
   */
  public static LogoProvider languageHelper(AppComponent appComponent) {
    return createLanguageHelper(appComponent);
  }

  public static LogoUrlProvider createLanguageHelper(AppComponent appComponent) {
    return new LogoUrlProvider(appComponent.appConfigurationProvider.get(),
        appComponent.environmentManager.get(), appComponent.urlUtils.get());
  }

  public static GeoStateStore velveTecStateHandler(AppComponent appComponent) {
    return appComponent.geoStateStore.get();
  }

  public static GeoStateStore createVelveTecStateHandler(AppComponent appComponent) {
    return appComponent.geoStateStore.get();
  }

  public static DeviceGPSCoordinatesProvider createDeviceGpsProvider(AppComponent appComponent) {
    return new DeviceGPSCoordinatesProvider(appComponent.context.get());
  }

  public static GeoStateFencingManager createGeoStateFencingManager(AppComponent appComponent) {
    return new GeoStateFencingManager(appComponent.supportedGeoStatesProvider.get());
  }

  public static StateConfigurationManager createStateConfigurationManager(AppComponent appComponent) {
    return appComponent.stateConfigurationManager.get();
  }

  /** The push channel's settings (ServiceInjectorImpl's name for it). */
  public static AdobeConfiguration createEnvironmentHelper(AppComponent appComponent) {
    return appComponent.adobeConfiguration.get();
  }

  public final GeoFencingStorage createGeoSchedulerHelper() {
    return geoFencingStorage.get();
  }

  public final GeoFencingStorage geoSchedulerHelper() {
    return geoFencingStorage.get();
  }

  // ---- Sports objects built on each request ----

  public final FixtureMapper createFixtureMapper() {
    return new FixtureMapper(sportsNameReplacementManager.get(),
        sportsUserRepositoryProvider.get(), featureManagerProvider.get());
  }

  public final MarketGrouper createMarketGrouper() {
    return new MarketGrouper(new TemplateIdMapper(),
        new SpecifierTabNameMapper(context.get()));
  }

  public static BettingEndpoints createFreeBetTokensRepository(AppComponent appComponent) {
    return appComponent.bettingEndpoints.get();
  }

  public static FixtureListingManager createFixtureListingManager(AppComponent appComponent) {
    return SportsHiltModule_ProvidesFixtureListingManagerFactory.providesFixtureListingManager(
        appComponent.createFixtureMapper(), new SportsDataRepository(
            new GraphQL(appComponent.context.get()),
            EndpointModule_ProvidesSportsEndpointFactory.providesSportsEndpoint()));
  }

  // ---- Casino entry point ----

  @Override
  public final CasinoNavigationConnector2 getCore() {
    return casinoNavigationListener.get();
  }

  @Override
  public final SharedSdk getSdk() {
    return sharedSdk.get();
  }

  // ---- Sports entry point ----

  @Override
  public final String defaultSiteConfigFilename() {
    return SportsHiltModule_ProvideDefaultSiteConfigFilenameFactory.provideDefaultSiteConfigFilename();
  }

  @Override
  public final WagerManager getWagerManager() {
    return sportsConfigProvider.get();
  }

  @Override
  public final ConfigurationRepository getConfigurationRepository() {
    return configurationRepository.get();
  }

  @Override
  public final Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public final OddSelectionDao getOddSelectionDao() {
    return jalvedorManagerProvider.get();
  }

  @Override
  public final IDeeplinkValidator getDeeplinkValidator() {
    return SportsHiltModule_ProvideDeeplinkValidatorFactory.provideDeeplinkValidator();
  }

  /**
   * Builds one of the objects chosen by id. Any id without a case throws AssertionError when get
   * is called, not when the provider is constructed.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {

    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      AppComponent a = appComponent;
      switch (id) {
        case 0:
          return (T) ApplicationContextModule_ProvideContextFactory.provideContext(a.contextHolder);

        case 1:
          return (T) a.servicesModule.provideResources(a.context.get());

        case 2:
          return (T) new KeyValueStorage(a.context.get(), "storage");

        case 3:
          return (T) new KeyValueStorage(a.context.get(), "cache");

        case 4:
          return (T) a.coreModule.provideGson();

        case 5:
          return (T) a.coreModule.provideLifecycleScope();

        case 6:
          return (T) a.coreModule.provideModuleRegistry();

        case 7:
          return (T) new EventRouter();

        case 8:
          return (T) new VerticalStore(a.storage.get());

        case 9:
          return (T) new VerticalPreferenceStore(a.storage.get());

        case 10:
          return (T) new EnvironmentManager(a.storage.get(), new EnvironmentRepository(), a.appConfigurationProvider.get());

        case 11:
          return (T) new SessionTimingConfig(a.storage.get());

        case 12:
          return (T) new SessionStorage(a.storage.get(), a.cacheStorage.get());

        case 13:
          return (T) new IntentLauncher(a.context.get());

        case 14:
          return (T) new app.url.GameUrlResolver(a.context.get());

        case 15:
          return (T) new ResourceDataSource(a.resourcesProvider.get());

        case 16:
          return (T) new TrackingStorageManager(a.cacheStorage.get());

        case 17:
          return (T) new RouteRuleOrchestrator();

        case 18:
          return (T) new Router(a.fileUtils.get(), a.urlUtils.get(), a.intentUtils.get(), a.eventHandler.get(), a.routeRuleOrchestrator.get(), a.routeProviders(), a.lifecycleScope.get());

        case 19:
          return (T) new WebViewCookieJar(a.environmentManager.get(), CookieManager.getInstance(), a.consentCookieStore.get(), new NetworkUniqueTracker(a.storage.get(), a.environmentManager.get()));

        case 20:
          return (T) new Retrofit.Builder().baseUrl("http://localhost/").client(new OkHttpClient.Builder().cookieJar(a.cookieJar.get()).build()).addConverterFactory(new GsonConverterFactory(a.gsonProvider.get())).build().create(HttpService.class);

        case 21:
          return (T) new HeaderProvider(new WebView(a.context.get()).getSettings(), a.deeplinkPathProvider(), a.appConfigurationProvider.get(), new DeviceDetails(), a.loginStorage.get());

        case 22:
          return (T) new NetworkRequestFactoryImpl(a.httpService.get(), a.requestHeadersProvider.get(), a.gsonProvider.get(), a.environmentManager.get(), SetCookieHeaderMerger.INSTANCE);

        case 23:
          return (T) new AppConfiguration(a.verticalProvider.get(), a.sdk.get(), a.context.get());

        case 24:
          return (T) new FeatureConfigurationManager(a.sdk.get(), a.storage.get());

        case 25:
          return (T) new RemoteAppConfigSource2(a.environmentManager.get());

        case 26:
          return (T) new AppUpdateChecker(a.appConfigurationProvider.get(), new OsVersionProviderImpl(), a.sdk.get());

        case 27:
          return (T) new AppConfigurationManager(a.configLoaderProvider.get(), a.remoteAppConfigSource.get(), a.featureConfigurationManager.get(), a.environmentManager.get(), a.appUpdateChecker.get(), a.sdk.get());

        case 28:
          return (T) new StringMapHolder();

        case 29:
          return (T) new EnvironmentConfigurationManager(a.configLoaderProvider.get(), a.environmentManager.get(), a.constants.get(), a.confirmNewLimitXmppLimitTypeProvider.get());

        case 30:
          return (T) new StateConfigurationManager(a.environmentConfigurationManager.get(), a.environmentManager.get(), a.appConfigurationManager.get(), a.appConfigurationProvider.get());

        case 31:
          return (T) new StateChangeObservable(a.lifecycleScope.get());

        case 32:
          return (T) new VerticalSelectionObservable(a.lifecycleScope.get());

        case 33:
          return (T) a.servicesModule.provideAppUpdateManager(a.context.get());

        case 34:
          return (T) new PelveDexBypassHandler(a.storage.get());

        case 35:
          return (T) new DeepLinkChannels();

        case 36:
          return (T) new GeoFencingStorage(a.storage.get());

        case 37:
          return (T) new GeoStateStore(a.storage.get());

        case 38:
          return (T) new LocationController(a.geoFencingStorage.get());

        case 39:
          return (T) new CountryCoordinatesProvider(CountryBoundary.INSTANCE);

        case 40:
          return (T) new SupportedGeoStatesProvider(a.configLoaderProvider.get(), a.environmentManager.get());

        case 41:
          return (T) new TrackingDataProviderImpl(a.environmentManager.get(), a.loginStorage.get());

        case 42:
          return (T) new TrackingEventParamsProvider(a.verticalProvider.get(), a.trackingDataProvider.get());

        case 43:
          return (T) new app.tracking.impl.FirebaseEventTracker(new FirebaseAnalyticsTracker(a.eventParamProvider.get()));

        case 44:
          return (T) new TrackingConfig(a.sdk.get(), a.appConfigurationManager.get());

        case 45:
          return (T) new AppsFlyerTracker(a.context.get(), AppsFlyerLib.getInstance(), a.trackingDataProvider.get());

        case 46:
          return (T) new AppsFlyerSettings(a.resourcesProvider.get(), a.appConfigurationProvider.get());

        case 47:
          return (T) new TrackingNetworkApiImpl(a.configLoaderProvider.get());

        case 48:
          return (T) new IncomeAccessTrackingImpl(a.trackingAppConfigurationProvider.get(), a.trackingConfigProvider.get(), new GoogleAdvertisingIdFetcher(a.context.get()), a.trackingNetworkApi.get(), new app.url.DateUtils(), new WebView(a.context.get()).getSettings(), a.storage.get());

        case 49:
          return (T) new EventTrackingDispatcher(a.trackingConfigProvider.get(), a.appsFlyerTracker.get(), a.incomeAccessTracking.get());

        case 50:
          return (T) new FirebaseTokenFetcher(a.firebaseMessaging());

        case 51:
          return (T) new AdobeConfiguration(a.resourcesProvider.get(), a.appConfigurationProvider.get());

        case 52:
          return (T) new SessionExpiredUseCase(a.gsonProvider.get(), a.loginStorage.get());

        case 53:
          return (T) new ConcurrentLogoutFilter(a.gsonProvider.get(), a.loginStorage.get());

        case 54:
          return (T) new SharedSignal();

        case 55:
          return (T) new app.url.DateUtils();

        case 56:
          return (T) new RatingPopupPolicy(new RatingRepositoryImpl(a.storage.get()), a.dateUtils.get());

        case 57:
          return (T) new VelveTecTracker(a.behaviorTrackerHandler.get());

        case 58:
          return (T) new SharedSdk();

        case 59:
          return (T) new LogoutUseCaseImpl(a.logoutActionsHelper.get());

        case 60:
          return (T) new SessionRepository(new WalletRepositoryImpl(a.configLoaderProvider.get(), a.loginStorage.get()), new app.wallet.ConfigRepositoryImpl(a.configLoaderProvider.get(), a.constants.get()), (SessionStorage) a.loginStorage.get());

        case 61:
          return (T) new SessionLoggedInSource(a.sessionDataSource.get());

        case 62:
          return (T) SportsHiltModule_ProvideRoomDatabaseFactory.provideRoomDatabase(a.context.get());

        case 63:
          return (T) new FeatureManager();

        case 64:
          return (T) new ConfigurationRepository(SportsHiltModule_ProvideSiteConfigurationDaoFactory.provideSiteConfigurationDao(a.sportsDb.get()), SportsHiltModule_ProvideSportConfigurationDaoFactory.provideSportConfigurationDao(a.sportsDb.get()), SportsHiltModule_ProvideViewConfigurationDaoFactory.provideViewConfigurationDao(a.sportsDb.get()), a.gsonProvider.get(), a.featureManagerProvider.get(), EndpointModule_ProvideSportConfigEndpointFactory.provideSportConfigEndpoint(), EndpointModule_ProvidesSiteConfigEndpointFactory.providesSiteConfigEndpoint(), EndpointModule_ProvidesViewConfigEndpointFactory.providesViewConfigEndpoint());

        case 65:
          return (T) Room.databaseBuilder(a.context.get(), JalvedorDb.class, "jalvedor_db").addTypeConverter(LegListJson.INSTANCE).fallbackToDestructiveMigration().build().getJalvedorDao();

        case 66:
          return (T) new BettingEndpoints(EndpointModule_ProvidesFreeBetTokensEndpointFactory.providesFreeBetTokensEndpoint(), SportsHiltModule_ProvidesNetworkAPIFactory.providesNetworkAPI());

        case 67:
          return (T) new WagerManager(a.bettingEndpoints.get(), a.jalvedorManagerProvider.get());

        case 68:
          return (T) new FreeBetsHelper(a.sportsConfigProvider.get());

        case 69:
          return (T) SportsHiltModule_ProvideSharedPreferencesFactory.provideSharedPreferences(a.context.get());

        case 70:
          return (T) SportsHiltModule_ProvideNameReplacementManagerFactory.provideNameReplacementManager(a.context.get(), a.gsonProvider.get(), SportsHiltModule_ProvideDefaultNameReplacementFilenameFactory.provideDefaultNameReplacementFilename(), SportsHiltModule_ProvideNameReplacementJsonEndpointFactory.provideNameReplacementJsonEndpoint());

        case 71:
          return (T) SportsHiltModule_ProvidesCoilFactory.providesCoil(a.context.get());

        case 72:
          return (T) new ConsentCookieStore(a.storage.get());

        case 73:
          return (T) new RouteFeatureMapper();

        case 74:
          return (T) new ImageUtils(a.context.get());

        case 75:
          return (T) new DialogHelper(a.urlUtils.get(), a.imageUtilsProvider.get(), new FooterTracker(a.behaviorTrackerHandler.get()));

        case 76:
          return (T) new CasinoNavigationConnector(a.lifecycleScope.get(), new RouteMatcher(a.sharedSdk.get()));

        case 77:
          return (T) new CompositeDeepLinkExecutor(Arrays.asList(new AppDeepLinkMapper(a.verticalManagerProvider.get(), a.verticalProvider.get(), a.appConfigurationProvider.get()), new CasinoDeepLinkMapper(a.casinoNavigationListener.get(), a.verticalManagerProvider.get(), a.verticalInitStateProvider.get(), a.verticalProvider.get()), new SportsDeepLinkMapper(a.verticalManagerProvider.get(), a.verticalInitStateProvider.get(), a.verticalProvider.get(), a.getDeeplinkValidator())));

        case 78:
          return (T) (HeadersProvider) () -> a.headersApi.get().getHeaders();

        case 79:
          return (T) new ConfigSessionFactory(a.storage.get(), a.loginStorage.get());

        case 80:
          return (T) new LoginSessionProvider(a.context.get(), a.storage.get(), a.loginStorage.get());

        case 81:
          return (T) new BallyGalvoLixApi(a.configLoaderProvider.get());

        case 82:
          return (T) new RewardRepository(new CacheHolder(a.cacheStorage.get()), new CheckOptInUseCase(a.galvoLixApi.get()), new CheckBallyRewardUseCase(a.galvoLixApi.get()), a.sdk.get());

        case 83:
          return (T) new WebViewClientProvider(CookieManagerProvider.INSTANCE.get(), a.cookieJar.get(), a.appConfigurationManager.get());

        case 84:
          return (T) new RewardMicroAppConfigProvider(a.storage.get(), a.loginStorage.get());

        case 85:
          return (T) new BuildConfigurationManager();

        case 86:
          return (T) new FeatureFlagChecker(a.sdk.get(), a.appConfigurationProvider.get(), a.context.get());

        case 87:
          return (T) new tracking2.FirebaseEventTracker(a.behaviorTrackerHandler.get());

        case 88:
          return (T) new CasinoFlows(a.lifecycleScope.get(), a.eventHandler.get());

        case 89:
          return (T) new GeneralEventsApiImpl(a.lifecycleScope.get(), a.eventHandler.get());

        case 90:
          return (T) new CasinoGameCacheStore(a.sharedSdk.get());

        case 91:
          return (T) new OddsFormatStoreImpl(a.storage.get());

        case 92:
          return (T) new XmppMessageDescriber();

        case 93:
          return (T) new HttpClientProvider() {};

        case 94:
          return (T) new WebSocketClientFactory(a.httpClientProvider.get(), new WebSocketUrlProvider(a.environmentManager.get()), a.requestHeadersProvider.get());

        case 95:
          return (T) new CookieConsentManager(a.storage.get(), a.cookieJar.get());

        case 96:
          return (T) new MemberRepository(new MemberRepository2(a.configLoaderProvider.get()), a.loginStorage.get());

        case 97:
          return (T) new DateFormattingChannel(a.dateUtils.get());

        case 98:
          return (T) new ObserveGalvoLix(a.ballyRewardDataSource.get());

        case 99:
          return (T) new LogoutActionsHelper(a.lifecycleScope.get(), new NavigationTabsProvider() {}, new LogoutRepository(new NetworkLogoutRepository(a.configLoaderProvider.get()), a.loginStorage.get(), a.cookieJar.get()), a.sessionDataSource.get(), a.eventHandler.get());

        case 100:
          return (T) new PermissionRequester(a.context.get());

        case 101:
          return (T) new PermissionProvider();

        case 102:
          return (T) new StorageHolder(a.storage.get());

        case 103:
          return (T) new GeoLocationRouteEventManagerImpl(a.lifecycleScope.get(), a.eventHandler.get());

        case 104:
          return (T) new NetworkChangeActivityCallbacks(new NetworkProviderChangeDetector(a.context.get(), a.lifecycleScope.get()), new IpChangeChecker(a.lifecycleScope.get(), new SessionCheckUseCase(new NetworkGateway(a.configLoaderProvider.get()))));

        case 105:
          return (T) new VelveTecPermissionManagerHandler(a.permissionProvider.get(), a.permissionRequester.get());

        case 106:
          return (T) new VelveTecStatusManagerImpl(a.resourcesProvider.get(), a.loginStorage.get(), new VelveTecNetworkHandlerImpl(a.configLoaderProvider.get(), a.permissionProvider.get(), a.velveTecTrackingManager.get()), new VelveTecClientHandlerImpl(a.context.get(), a.lifecycleScope.get(), a.geoLocationRouteEventManager.get(), a.velveTecTrackingManager.get()), new VelveTecCheckSchedulerImpl(a.lifecycleScope.get(), a.constants.get()), a.storageHolder.get(), a.geoStateStore.get(), a.lifecycleScope.get(), a.networkChangeDetector.get(), a.velveTecPermissionManagerHandler.get(), a.geoLocationRouteEventManager.get(), a.appConfigurationProvider.get(), a.velveTecTrackingManager.get(), a.eventHandler.get());

        case 107:
          return (T) new VelveTecManagerImpl(a.velveTecPermissionManagerHandler.get(), a.velveTecStatusManager.get(), a.storageHolder.get(), a.lifecycleScope.get(), a.networkChangeDetector.get());

        case 108:
          return (T) new SessionServerTimeHandler(a.cacheStorage.get(), a.configLoaderProvider.get(), a.constants.get());

        case 109:
          return (T) new LoadingStateHolder();

        case 110:
          return (T) new DalnoRioManager(a.observeLoggedInStatusUserCase.get(), a.loadingStateHolder.get(), a.sessionServerTimeHandler.get(), a.context.get(), a.lifecycleScope.get());

        case 111:
          return (T) new SessionTimerManager(a.sessionServerTimeHandler.get(), new dateutils.DateUtils(a.constants.get()), a.environmentManager.get());

        case 112:
          return (T) new XmppManagerImpl(new XmppConnectionHelper(), new XmppEventHandlerImpl(a.eventHandler.get(), a.gsonProvider.get()), StanzaParamReader.INSTANCE, a.configLoaderProvider.get(), a.lifecycleScope.get());

        case 113:
          return (T) new XmppManager(a.xmppManagerImpl.get(), a.configLoaderProvider.get(), a.storage.get(), a.loginStorage.get(), a.lifecycleScope.get());

        case 114:
          return (T) new ObserveSessionDataUseCase(a.sessionDataSource.get());

        case 115:
          return (T) new FetchBalanceUseCase(a.sessionDataSource.get());

        case 116:
          return (T) new DataSourceRefresher(new KeepAliveRunner(new KeepAliveRepository(a.configLoaderProvider.get())));

        case 117:
          return (T) new RatingPopUpConfigurationUseCase(new RatingPopUpRepository(new RatingPopUpApiImpl(a.configLoaderProvider.get())), a.appConfigurationProvider.get(), AppComponent.createLanguageHelper(a));

        case 118:
          return (T) new OnBoardingManager(a.storage.get(), a.configLoaderProvider.get(), a.environmentManager.get(), AppComponent.createLanguageHelper(a));

        case 119:
          return (T) new AdobeCampaignDependantInitializer(a.pushTokenHandler.get(), a.loginStorage.get(), a.storage.get(), a.adobeConfiguration.get());

        case 120:
          return (T) new SessionUseCases(a.observeSessionDataUseCase.get(), a.keepAliveAction.get(), a.logoutUseCase.get(), new CookieConsentRepositoryImpl(a.storage.get()), a.observeLoggedInStatusUserCase.get(), new MemberCall(new UpdateMemberUseCase(a.loginTrackerProvider.get(), a.sessionDataSource.get(), a.logoutActionsHelper.get())), a.storageClearUseCase.get(), new LoginStorageHolder(a.loginStorage.get()), new LittleManConfigurationUseCase(a.appConfigurationManager.get()), a.loginEventsProvider.get(), a.ratingPopUpConfigurationUseCase.get());

        case 121:
          return (T) new AppDependencies(a.geoFencingStorage.get(), a.velveTecManager.get(), a.locationController.get(), AppComponent.createDeviceGpsProvider(a), a.xmppManager.get(), a.trackingStorageManager.get(), a.onBoardingRepository.get(), a.environmentManager.get(), a.ratingPolicy.get(), a.dalnoRioManager.get(), a.sessionTimerManager.get(), a.appConfigurationProvider.get(), a.adobeConfiguration.get());

        case 122:
          return (T) new TrackingHandlers(a.eventHandler.get(), a.eventTrackingDispatcher.get(), a.behaviorTrackerHandler.get(), new LorbeVexNotificationInitializer(new LorbeVexNotificationBroadcastReceiverManager(a.xmppDebugNotificationMapper.get(), a.eventHandler.get(), a.lifecycleScope.get(), a.loginStorage.get(), a.context.get()), new LorbeVexKeyFilter(a.context.get()), a.providesNotificationManagerProvider.get()));

        case 123:
          return (T) a.servicesModule.provideNotificationManager(a.context.get());

        case 124:
          return (T) new CasinoLastPlayedStore(a.sharedSdk.get());

        case 125:
          return (T) a.storedDataCleaner();

        case 126:
          return (T) a.resourcesProvider.get().getString(R.string.notification_channel_id);

        case 127:
          return (T) new ExternalScreenNavigationProxy();

        case 128:
          return (T) new com.velnedex.evlevo.ui.features.casino.network.NetworkApiImpl(a.configLoaderProvider.get());

        case 129:
          return (T) new WebViewConfig(a.appConfigurationProvider.get(), a.environmentManager.get(), a.urlUtils.get());

        case 130:
          return (T) new com.velnedex.evlevo.ui.features.casino.session.SessionApiImpl(a.fetchBalanceUseCase.get(), a.observeLoggedInStatusUserCase.get(), a.observeSessionDataUseCase.get(), a.lifecycleScope.get(), a.logoutUseCase.get(), a.eventHandler.get());

        case 131:
          return (T) new com.velnedex.evlevo.ui.features.casino.security.SecurityApiImpl(a.velveTecManager.get(), a.lifecycleScope.get());

        case 132:
          return (T) new RoutingApiImpl(a.routeRuleOrchestrator.get());

        case 133:
          return (T) new com.velnedex.evlevo.ui.features.sport.network.NetworkApiImpl(a.configLoaderProvider.get(), a.environmentManager.get());

        case 134:
          return (T) new com.velnedex.evlevo.ui.features.sport.session.SessionApiImpl(a.fetchBalanceUseCase.get(), a.observeLoggedInStatusUserCase.get(), a.observeSessionDataUseCase.get(), new OddsFormatValueProvider(a.betSettingsManager.get()), a.lifecycleScope.get(), a.storage.get());

        case 135:
          return (T) new com.velnedex.evlevo.ui.features.sport.security.SecurityApiImpl(a.velveTecManager.get(), a.lifecycleScope.get(), a.environmentManager.get());

        case 136:
          return (T) new RawResourceReader(a.context.get());

        case 137:
          return (T) new OfferTileWebViewClient(a.sharedSdk.get(), a.rawResourceReader.get());

        case 138:
          return (T) new OfferInfoWebViewClient(a.sharedSdk.get(), a.rawResourceReader.get());

        case 139:
          return (T) new PromotionWebViewClient(a.sharedSdk.get());

        case 140:
          return (T) new GameWebViewClient(a.sharedSdk.get(), a.rawResourceReader.get());

        case 141:
          return (T) new HelloToastScheduler(WorkManagerImpl.getInstance(a.context.get()));

        case 142:
          return (T) new LoginRepository(new LoginRemoteDataSource(a.configLoaderProvider.get()), new FingerprintCipher(), a.loginStorage.get(), new TorlaLiaEntityMapper());

        case 143:
          return (T) new CookieSessionProvider(CookieManagerProvider.INSTANCE.get(), a.cookieJar.get(), new OtpSetupJavascriptInitScriptProvider(a.loginStorage.get(), a.environmentManager.get()));

        case 144:
          return (T) new lobby.config.ConfigRepositoryImpl(new SharedSdkHolder(a.sharedSdk.get()), a.sharedSdk.get());

        case 145:
          return (T) a.sideMenuRepository();

        case 146:
          return (T) new ImageUrlBuilder(a.sharedSdk.get());

        case 147:
          return (T) new NativeWebViewUrlBuilder(a.sharedSdk.get(), new SoundSettingsStore(a.sharedSdk.get()));

        case 148:
          return (T) new app.game.provider.GameUrlResolver(new GameUrlProvider(a.nativeWebViewUrlBuilder.get()));

        case 149:
          return (T) new GameInfoRepository(new GameInfoApi(a.sharedSdk.get()), new CasinoGameMapper(a.imageUrlBuilder.get(), a.nativeWebViewUrlBuilder.get()), BucketSelector.INSTANCE, a.casinoConfigRepository.get(), a.sharedSdk.get());

        case 150:
          return (T) new GetGameInfoUseCase(a.gameInfoRepository.get());

        case 151:
          return (T) new ValdaRelRepository(a.cacheApi.get(), a.casinoConfigRepository.get(), a.sharedSdk.get(), BucketSelector.INSTANCE, new SectionsMapper(a.imageUrlBuilder.get(), new LoginChecker(a.sharedSdk.get())));

        case 152:
          return (T) new JackpotRepository(new JackpotNetworkApi(a.sharedSdk.get()));

        case 153:
          return (T) new LobbyCacheInitHandler(a.lifecycleScope.get(), a.cacheApi.get(), new CasinoLobbyApiImpl(a.sharedSdk.get()));

        case 154:
          return (T) new StorageApiImpl(a.storage.get());

        case 155:
          return (T) new DeviceInfoApiImpl(a.context.get());

        case 156:
          return (T) new HeadersApiImpl(a.requestHeadersProvider.get());

        case 157:
          return (T) new CookiesApiImpl(CookieManagerProvider.INSTANCE.get(), a.cookieJar.get());

        case 158:
          return (T) new RewardsApiImpl(a.ballyRewardDataSource.get());

        case 159:
          return (T) new CurrencyApiImpl(a.environmentManager.get());

        case 160:
          return (T) a.webSocketSessions();

        case 161:
          return (T) new SocketApiFactory(a.webSocketSessionProvider.get(), a.lifecycleScope.get());

        case 162:
          return (T) new StorageApi() {};

        case 163:
          return (T) a.soundSettings();

        case 164:
          return (T) new DfgDateUtil();

        case 165:
          return (T) new PromotionDateUtilImpl();

        case 166:
          return (T) new AcquisitionHandler(new RouteAcquisitionMapper(new WebViewRouteProvider()), a.eventTrackingDispatcher.get(), a.behaviorTrackerHandler.get());

        case 167:
          return (T) new LobbyRepository(new CasinoLobbyApiImpl(a.sharedSdk.get()), a.cacheApi.get(), a.lobbyCacheInitHandler.get(), new CategoryListMapper(a.imageUrlBuilder.get()), new SectionGamesTransformer(a.imageUrlBuilder.get(), new LoginChecker(a.sharedSdk.get()), a.casinoDateUtil.get(), new CasinoGameSectionMapper()), a.casinoConfigRepository.get(), a.sharedSdk.get(), BucketSelector.INSTANCE, new GetPromotionUseCase(new app.promotions.PromotionsRepository(a.sharedSdk.get()), new PromotionMapper(a.imageUrlBuilder.get(), new PromotionValidator(a.promotionDateUtil.get()), new PromotionImageUrlBuilder(a.sharedSdk.get())), a.casinoConfigRepository.get(), a.sharedSdk.get()), new GetOffersUseCase(new OffersRepository(new MessageBoardApiImpl(a.sharedSdk.get()), new OffersMapper(new OffersMappingHelper(a.sharedSdk.get(), new SdkFlowProvider(a.sharedSdk.get()), a.gsonProvider.get())), BucketSelector.INSTANCE, a.casinoConfigRepository.get(), a.sharedSdk.get())));

        case 168:
          return (T) new OnGameFinishedHandler(new OnGameFinishedUseCase(a.sharedSdk.get()), a.lifecycleScope.get());

        default:
          throw new AssertionError(id);
      }
    }
  }
}
