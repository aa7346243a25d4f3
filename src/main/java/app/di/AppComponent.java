package app.di;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.adapter.ContextHolder;
import app.consent.VerticalPreferenceStore;
import app.consent.VerticalStore;
import app.environment.EnvironmentManager;
import app.environment.EnvironmentProvider;
import app.geolocation2.LocationController;
import app.geolocation3.GeoFencingStorage;
import app.geolocation3.GeoStateStore;
import app.main.LogoUrlProvider;
import app.modules.ModuleRegistry;
import app.session.config.ConstantProvider;
import app.session.config.SessionTimingConfig;
import app.storage.TrackingStorage;
import app.url.GameUrlResolver;
import app.url.IntentLauncher;
import app.url.ResourceDataSource;

import com.evlevo.sports.Sports;
import com.evlevo.sports.deeplink.IDeeplinkValidator;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.velnedex.evlevo.application.MainApplication;
import com.velnedex.evlevo.features.geolocation.managers.StateChangeObservable;
import com.velnedex.evlevo.features.geolocation.providers.DeviceGPSCoordinatesProvider;
import com.velnedex.evlevo.features.onboarding.managers.VerticalSelectionObservable;
import com.velnedex.evlevo.routing.RouteRuleOrchestrator;
import com.velnedex.evlevo.routing.Router;

import cookiehelper.CookiesHelper;
import core.CoreModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import deeplink.DeepLinkChannels;
import environment.EnvironmentRepository;
import event.flow.EventHandler;
import event.flow.EventRouter;
import export.FileUtils;
import export.IntentUtils;
import export.UrlResolver;
import install.tracking.TrackingStorageManager;
import jalvedor.dao.OddSelectionDao;
import javax.inject.Provider;
import login.LoginStorage;
import logo.LogoProvider;
import navigation4.VerticalInitStateProvider;
import navigation4.VerticalProvider;
import of.PelveDexBypassHandler;
import persistence.KeyValueStorage;
import query.NetworkClient;
import routing.guard.AgeVerificationGuard;
import routing.guard.LoggedInGuard;
import routing2.RouteGuard;
import routing2.Router2;
import services.ServicesModule;
import session.SessionStorage;
import tracking.TrackingModule;
import ui.UiModule;

import java.util.Collections;
import java.util.Set;

/**
 * The application (singleton) component: one instance per process, built by
 * BaseGeneratedApplication. Each provider field builds its object on first get(); the ones wrapped
 * in DoubleCheck keep that instance for the life of the process. The activity, fragment, view,
 * view-model and service components read these fields to build what they inject.
 */
public final class AppComponent extends SportsEntryPointBase {

  public final ApplicationContextModule contextHolder;

  public final CookiesHelper cookiesHelper;

  public final CoreModule coreModule;

  public final ServicesModule servicesModule;

  public final UiModule uiModule;

  public final ContextHolder contextHolderInstance;

  public final TrackingModule trackingModule;

  public Provider<Context> context;

  public Provider<Context> loginLayoutConfigProvider;

  public Provider<android.content.res.Resources> resourcesProvider;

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

  public Provider<EnvironmentProvider> appPreferencesProvider;

  public Provider<EnvironmentProvider> environmentProvider;

  public Provider<EnvironmentProvider> externalDevConfigRepositoryProvider;

  public Provider<ConstantProvider> constants;

  public Provider<LoginStorage> loginStorage;

  public Provider<LoginStorage> loginStorageProvider;

  public Provider<IntentUtils> intentUtils;

  public Provider<IntentUtils> injectedFeatureNavigator;

  public Provider<IntentUtils> popupManagerProvider;

  public Provider<UrlResolver> urlUtils;

  public Provider<UrlResolver> dispatchersProvider;

  public Provider<FileUtils> fileUtils;

  public Provider<TrackingStorage> trackingStorageManager;

  public Provider<TrackingStorage> deviceInfoProvider;

  public Provider<RouteRuleOrchestrator> routeRuleOrchestrator;

  public Provider<Router2> router;

  public Provider<NetworkClient> configLoaderProvider;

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

  public AppComponent(ApplicationContextModule contextModule, CookiesHelper cookiesHelper,
      CoreModule coreModule, ServicesModule servicesModule, UiModule uiModule,
      ContextHolder contextHolder, TrackingModule trackingModule) {
    this.contextHolder = contextModule;
    this.cookiesHelper = cookiesHelper;
    this.coreModule = coreModule;
    this.servicesModule = servicesModule;
    this.uiModule = uiModule;
    this.contextHolderInstance = contextHolder;
    this.trackingModule = trackingModule;
    initialize();
  }

  /**
   * Assigns every provider before any get() can run. A field given the same provider as another
   * hands out that other's instance: the names are the ones the components read.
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
    this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.environmentProvider = appPreferencesProvider;
    this.externalDevConfigRepositoryProvider = appPreferencesProvider;
    this.constants = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.loginStorage = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    this.loginStorageProvider = loginStorage;
    this.intentUtils = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    this.injectedFeatureNavigator = intentUtils;
    this.popupManagerProvider = intentUtils;
    this.urlUtils = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.dispatchersProvider = urlUtils;
    this.fileUtils = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.trackingStorageManager = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.deviceInfoProvider = trackingStorageManager;
    this.routeRuleOrchestrator = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.router = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.configLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    this.stateSelectedObservable = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
    this.geoStateRepositoryProvider = stateSelectedObservable;
    this.verticalSelectionObservable = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
    this.verticalSelectionStoreProvider = verticalSelectionObservable;
    this.appUpdateManager = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
    this.pelveDexBypassHandler = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
    this.otpTrackerProvider = pelveDexBypassHandler;
    this.verticalManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
    this.geoFencingStorage = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
    this.geoStateStore = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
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
   * The guards that check route requirements: logged in, and age verification where the account
   * configuration asks for it.
   */
  public final Set<RouteGuard> routeGuards() {
    return ImmutableSet.of(new LoggedInGuard(loginStorage.get()),
        new AgeVerificationGuard(loginStorage.get(), sdk.get()));
  }

  // ---- Objects built on each request ----

  /**
   * A new provider over the shared app configuration, environment and URL resolver; every caller
   * reading the logo paths gets its own.
   */
  public static LogoProvider languageHelper(AppComponent appComponent) {
    return new LogoUrlProvider(appComponent.appConfigurationProvider.get(),
        appComponent.appPreferencesProvider.get(), appComponent.urlUtils.get());
  }

  public static LogoUrlProvider createLanguageHelper(AppComponent appComponent) {
    return new LogoUrlProvider(appComponent.appConfigurationProvider.get(),
        appComponent.appPreferencesProvider.get(), appComponent.urlUtils.get());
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

  public final GeoFencingStorage createGeoSchedulerHelper() {
    return geoFencingStorage.get();
  }

  public final GeoFencingStorage geoSchedulerHelper() {
    return geoFencingStorage.get();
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
          // Cached values that are not tied to the account: a separate file from storage.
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
          return (T) new EnvironmentManager(a.storage.get(), new EnvironmentRepository(),
              a.appConfigurationProvider.get());

        case 11:
          return (T) new SessionTimingConfig(a.storage.get());

        case 12:
          return (T) new SessionStorage(a.storage.get(), a.cacheStorage.get());

        case 13:
          return (T) new IntentLauncher(a.context.get());

        case 14:
          return (T) new GameUrlResolver(a.context.get());

        case 15:
          return (T) new ResourceDataSource(a.resourcesProvider.get());

        case 16:
          return (T) new TrackingStorageManager(a.cacheStorage.get());

        case 17:
          return (T) new RouteRuleOrchestrator();

        case 18:
          return (T) new Router(a.fileUtils.get(), a.urlUtils.get(), a.intentUtils.get(),
              a.eventHandler.get(), a.routeRuleOrchestrator.get(), a.routeProviders(),
              a.lifecycleScope.get());

        case 19:
          return (T) a.coreModule.provideNetworkClient(a.gsonProvider.get(),
              a.appPreferencesProvider.get());

        case 20:
          return (T) new StateChangeObservable(a.lifecycleScope.get());

        case 21:
          return (T) new VerticalSelectionObservable(a.lifecycleScope.get());

        case 22:
          return (T) a.servicesModule.provideAppUpdateManager(a.context.get());

        case 23:
          return (T) new PelveDexBypassHandler(a.storage.get());

        case 24:
          return (T) new DeepLinkChannels();

        case 25:
          return (T) new GeoFencingStorage(a.storage.get());

        case 26:
          return (T) new GeoStateStore(a.storage.get());

        default:
          throw new AssertionError(id);
      }
    }
  }
}
