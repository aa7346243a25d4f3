/*
 * Wires dependencies for a set of Android activities by copying values from an AppComponent into
 * their fields, and supplies the ViewModel key set and child component holders used for view
 * models, views and fragments. Three lazily built, memoized providers hold the objects shared by
 * every activity injected through one instance: a TimeoutHelper, a FeatureNavigator, and a
 * LittleManEventHandler that itself wraps that same FeatureNavigator. Each inject method reads
 * appComponent providers and static AppComponent accessors, and builds fresh helper objects such
 * as ServiceLocator, ServiceContainer, WebViewFactory and several handlers on every call. Ten of
 * the activity inject methods begin with the same session block, then add their own fields, and no
 * inject call depends on another having run first.
 */
package app.di

import com.evlevo.sports.base.BaseEventNavigationViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.jalvedor.JalvedorReceiptViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.jalvedor.JalvedorViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.jalvedor.QuickJalvedorViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.competition.CompetitionFragmentViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.competition.CompetitionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.event.EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.explore.SportsExploreViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.home.SportsHomeViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.live.SportsLiveViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.mybets.OpenedViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.mybets.SettledViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.mybets.SportsMyBetsViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.promotions.PromotionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.region.RegionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.samegameparlay.SGPHubViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.samegameparlay.widget.SGPBuilderViewModel_HiltModules_KeyModule_ProvideFactory
import com.evlevo.sports.ui.sport.SportSwitcherViewModel_HiltModules_KeyModule_ProvideFactory
import com.velnedex.evlevo.core.managers.permission.NotificationPermissionManager
import com.velnedex.evlevo.core.ui.timeout.TimeoutHelperImpl
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.features.ballyrewardhub.webview.BallyRewardWebViewActivity
import com.velnedex.evlevo.features.devconfig.DevConfigActivity
import com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigActivity
import com.velnedex.evlevo.features.filedownloader.FileDownloadManagerImpl
import com.velnedex.evlevo.features.geolocation.presentation.view.GeoVerificationActivity
import com.velnedex.evlevo.features.geolocation.presentation.view.StateSelectorActivity
import com.velnedex.evlevo.features.onboarding.view.OnBoardingActivity
import com.velnedex.evlevo.features.onboarding.view.verticalselection.VerticalSelectionActivity
import com.velnedex.evlevo.features.pelvedex.presentation.PelveDexWebViewActivity
import com.velnedex.evlevo.ui.common.deeplink.DeepLinkActivity
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import com.velnedex.evlevo.ui.features.featurenavigator.FeatureNavigatorImpl
import com.velnedex.evlevo.ui.features.launcher.LauncherActivity
import com.velnedex.evlevo.ui.features.launcher.VerticalSwitcherActivity
import com.velnedex.evlevo.ui.features.launcher.common.ActivitySelectionHandler
import com.velnedex.evlevo.ui.features.main.view.littleman.handlers.LittleManEventHandlerImpl
import com.velnedex.evlevo.ui.features.onboarding.OnBoardingVerticalSelectionHandler
import com.velnedex.evlevo.ui.features.dalnorio.DalnoRioPopupActivity
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
import com.velnedex.evlevo.ui.features.statechange.StateChangeHandler
import com.google.common.collect.ImmutableSet
import app.network.api.ServiceLocator
import app.deeplink.DeepLinkRouter
import navigation.FeatureNavigator
import tracking3.LittleManEventHandler
import timeout.TimeoutHelper
import javax.inject.Provider
import dagger.internal.DoubleCheck
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import app.url.handling.DefaultUrlHandlerImpl
import app.url.handling.MicroAppUrlHandlerImpl
import app.url.handling.UrlHandlerHolder
import microapp.MicroAppMapper
import app.ralnerel.MicroAppJsFactory
import webview.WebViewFactory
import web.cookies.CookieManagerProvider
import core.ServiceContainer
import app.update.AppUpdateController
import permissions.PermissionRequester
import geoverification.GeoVerificationStatusProvider
import shortcut.ShortcutCreator
import io.ConfigurableBannerUrlProvider
import login.LoginSessionProvider
import zn.ActivityNavigator
import notification.NotificationRegistration

/**
 * Every dependency is looked up through appComponent. activityModule is never read for values
 * here; it is only passed on to each ProviderSet and child holder this class builds.
 */
internal class SportsActivityComponent(
    val appComponent: AppComponent,
    val activityModule: SingletonComponentImpl,
) : ComponentBase() {

    /**
     * Exposes this instance as a field so both child holders built below receive this component
     * itself, and with it the same memoized providers the activities use.
     */
    val activityComponent: SportsActivityComponent = this

    /**
     * DoubleCheck.provider memoizes the wrapped provider. The first get() builds the
     * TimeoutHelperImpl, and every later get() on this component returns that same instance, with
     * locking around concurrent first calls. The instance belongs to one SportsActivityComponent,
     * not to the whole app.
     */
    var viewModelFactory: Provider<TimeoutHelper> =
        DoubleCheck.provider(object : Provider<TimeoutHelper> {
            // The five inputs are read from appComponent only once, on the first get(). They are
            // passed by position, so they must stay in TimeoutHelperImpl's parameter order:
            // loginStorage, storage, lifecycleScope, constants, onTimeOutUseCase.
            override fun get() = TimeoutHelperImpl(
                appComponent.loginStorage.get(),
                appComponent.storage.get(),
                appComponent.lifecycleScope.get(),
                appComponent.constants.get(),
                appComponent.onTimeOutUseCase.get(),
            )
        })

    /**
     * Memoized like viewModelFactory, so one FeatureNavigatorImpl is shared by every activity
     * field set from oddsProvider, by each DeepLinkRouter built in this class, and by the
     * LittleManEventHandlerImpl that walletProvider builds.
     */
    var oddsProvider: Provider<FeatureNavigator> =
        DoubleCheck.provider(object : Provider<FeatureNavigator> {
            // The six appComponent values are fetched once, when the navigator is first built.
            // Whatever those providers would return later never reaches the cached navigator.
            override fun get() = FeatureNavigatorImpl(
                appComponent.lifecycleScope.get(),
                appComponent.router.get(),
                appComponent.environmentProvider.get(),
                appComponent.cookieResolverProvider.get(),
                appComponent.eventHandler.get(),
                appComponent.behaviorTrackerHandler.get(),
            )
        })

    /** The shared navigator under the name the fragment component reads. */
    val featureNavigator: Provider<FeatureNavigator> get() = oddsProvider

    /**
     * The first get() here also calls oddsProvider.get(), so requesting the LittleManEventHandler
     * forces the FeatureNavigator to be built if it does not exist yet. Both providers are lazy,
     * so oddsProvider is only read once get() runs, not while the fields are being initialized.
     */
    var walletProvider: Provider<LittleManEventHandler> =
        DoubleCheck.provider(object : Provider<LittleManEventHandler> {
            // The handler is given the navigator instance itself rather than its provider, so it
            // holds the same object that activities receive in featureNavigator.
            override fun get() = LittleManEventHandlerImpl(
                oddsProvider.get(),
                appComponent.lifecycleScope.get(),
                appComponent.logoutUseCase.get(),
                appComponent.environmentProvider.get(),
                appComponent.behaviorTrackerHandler.get(),
            )
        })

    // ---- ComponentBuilder factories ----

    override fun getViewModelComponentBuilder(): ProviderSet =
        ProviderSet(appComponent, activityModule)

    /**
     * The factory is limited to the class names returned by getViewModelKeys(). A ViewModel
     * missing from that set is not served by this factory, so a new ViewModel has to be added
     * there too.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            getViewModelKeys(),
            ProviderSet(appComponent, activityModule),
        )

    /**
     * Returns a new ActivityComponentHolder on every call. Each holder is a separate object, but
     * all of them share appComponent, activityModule and this component.
     */
    override fun viewComponentBuilder(): ActivityComponentHolder =
        ActivityComponentHolder(appComponent, activityModule, activityComponent)

    override fun injectActivity() {
    }

    // ---- Activity injection methods ----

    override fun injectVerticalSwitcherActivity(activity: VerticalSwitcherActivity) {
        // Lines 137 to 144 are the same base block as CasinoActivity, LauncherActivity,
        // WebViewActivity, PelveDexWebViewActivity, DevConfigActivity, ExternalDevConfigActivity,
        // DalnoRioPopupActivity and SportsActivity. A change to the shared fields has to be
        // made in every one of these methods.
        activity.intentUtils = appComponent.intentUtils.get()
        // viewModelFactory.get() returns the memoized TimeoutHelperImpl, so this activity shares
        // one timeout helper with every other activity injected through this component instance.
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        // The Gson instance is resolved but not handed to the activity
        appComponent.gsonProvider.get()
        activity.verticalProvider = appComponent.verticalProvider.get()
        activity.verticalInitStateProvider = appComponent.verticalInitStateProvider.get()
        // logoProvider comes from the static AppComponent.languageHelper accessor rather than from
        // a Provider, so whether activities share one instance depends on that accessor.
        activity.logoProvider = AppComponent.languageHelper(appComponent)
    }

    /**
     * Runs the session block (without verticalProvider), then adds network, navigation, tracking
     * and timeout fields, plus a ServiceLocator that is built fresh on each call.
     */
    override fun inject(activity: CasinoActivity) {
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        appComponent.gsonProvider.get()
        activity.networkChangeDetector = appComponent.networkChangeDetector.get()
        // The instance from walletProvider wraps the same FeatureNavigator that the next line
        // assigns, so littleManEventHandler and featureNavigator act on one navigator object.
        activity.littleManEventHandler = walletProvider.get()
        activity.featureNavigator = oddsProvider.get()
        activity.urlUtils = appComponent.urlUtils.get()
        activity.logoProvider = AppComponent.languageHelper(appComponent)
        // A new ConfigurableBannerUrlProvider is constructed on each injection, so no two
        // activities share one. Its two inputs are fetched from appComponent at injection time.
        activity.configurableBannerUrlProvider =
            ConfigurableBannerUrlProvider(appComponent.environmentProvider.get(), appComponent.appConfigurationProvider.get())
        activity.behaviorTrackerHandler = appComponent.behaviorTrackerHandler.get()
        // timeOutFlowProvider is read from the same appComponent.onTimeOutUseCase provider that
        // viewModelFactory passes into TimeoutHelperImpl. Whether both hold one object depends on
        // that provider.
        activity.timeOutFlowProvider = appComponent.onTimeOutUseCase.get()
        // casinoApi is a new ServiceLocator on every call, built from fifteen appComponent values
        // plus a new DeepLinkRouter that holds the shared navigator. The sixteen arguments are
        // positional, so swapping two parameters of the same type would still compile but pass the
        // wrong values.
        activity.casinoApi =
            ServiceLocator(
                appComponent.apiClient.get(),
                appComponent.sessionApi.get(),
                appComponent.cacheAccess.get(),
                appComponent.flowProvider.get(),
                appComponent.deviceInfo.get(),
                appComponent.casinoFlowSource.get(),
                appComponent.apiClient2.get(),
                appComponent.headersApi.get(),
                appComponent.cookieBridge.get(),
                appComponent.routingApi.get(),
                appComponent.appFeatureFlags.get(),
                appComponent.eventsApi.get(),
                DeepLinkRouter(
                    appComponent.appConfigurationManager.get(),
                    appComponent.environmentProvider.get(),
                    appComponent.dialogHelper.get(),
                    oddsProvider.get()
                ),
                appComponent.eventTracker.get(),
                appComponent.ballyRewardsApi.get(),
                appComponent.currencyApi.get(),
            )
        activity.externalScreenNavigationProxy = appComponent.externalScreenNavigationProxy.get()
        activity.verticalInitStateProvider = appComponent.verticalInitStateProvider.get()
    }

    /**
     * These entries are the keys that getHiltInternalFactoryFactory hands to DefaultViewModelFactories.
     * Some are literal fully qualified class names, and others come from the generated KeyModule
     * provide() calls. Each literal must exactly match the ViewModel's real class name, because a
     * rename that is not reflected here drops that ViewModel from this factory.
     */
    override fun getViewModelKeys(): ImmutableSet<String> =
        ImmutableSet.of(
            "com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountMainViewModel",
            "com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsViewModel",
            "com.velnedex.evlevo.casino.shared.presentation.popups.AgeVerificationViewModel",
            "com.velnedex.evlevo.features.ballyrewardhub.rewards.presentation.viewmodel.BallyRewardButtonViewModel",
            "com.velnedex.evlevo.features.ballyrewardhub.webview.viewmodel.BallyRewardWebViewModel",
            BaseEventNavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            JalvedorReceiptViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            JalvedorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            "com.velnedex.evlevo.ui.features.casino.view.viewmodel.CasinoViewModel",
            CompetitionFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            CompetitionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            "com.velnedex.evlevo.ui.common.deeplink.DeepLinkViewModel",
            "com.velnedex.evlevo.features.devconfig.main.viewmodel.DevMenuViewModel",
            "com.velnedex.evlevo.features.devconfig.environment.EnvironmentViewModel",
            EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            "com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigViewModel",
            "com.velnedex.evlevo.features.account.presentation.viewmodels.TorlaLiaViewModel",
            "com.velnedex.evlevo.casino.gameinfo.presentation.viewmodel.GameInfoViewModel",
            "com.velnedex.evlevo.casino.game.presentation.viewmodel.GameViewModel",
            "com.velnedex.evlevo.features.geolocation.presentation.viewmodel.GeoVerificationViewModel",
            "com.velnedex.evlevo.core.ui.geolocation.GeolocationPopupViewModel",
            "com.velnedex.evlevo.casino.valdarel.presentation.viewmodel.ValdaRelViewModel",
            "com.velnedex.evlevo.ui.features.launcher.mvvm.vm.LauncherViewModel",
            "com.velnedex.evlevo.casino.lobby.presentation.viewmodel.LobbyViewModel",
            "com.velnedex.evlevo.features.account.presentation.viewmodels.LoginViewModel",
            "com.velnedex.evlevo.features.devconfig.maintenance.MaintenanceViewModel",
            "com.velnedex.evlevo.casino.offersinfo.presentation.viewmodel.OfferInfoViewModel",
            "com.velnedex.evlevo.casino.promotions.presentation.viewmodel.OfferPromotionSharedViewModel",
            "com.velnedex.evlevo.features.onboarding.viewmodel.OnBoardingViewModel",
            OpenedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            "com.velnedex.evlevo.features.pelvedex.presentation.viewmodel.PelveDexViewModel",
            "com.velnedex.evlevo.casino.promotioninfo.presentation.viewmodel.PromotionInfoViewModel",
            "com.velnedex.evlevo.casino.promotions.presentation.viewmodel.PromotionViewModel",
            PromotionsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            QuickJalvedorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            "com.velnedex.evlevo.ui.features.ratingpopup.RatingPopUpViewModel",
            RegionSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            SGPJalvedorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            SGPBuilderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            SGPHubViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            "com.velnedex.evlevo.casino.search.presentation.viewmodels.SearchViewModel",
            "com.velnedex.evlevo.ui.features.dalnorio.DalnoRioPopupViewModel",
            SettledViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            "com.velnedex.evlevo.features.settings.presentation.account.SideMenuViewModel",
            SportSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            SportsExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            SportsHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            SportsLiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            SportsMyBetsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            "com.velnedex.evlevo.ui.features.sport.view.viewmodel.SportsViewModel",
            "com.velnedex.evlevo.features.geolocation.presentation.viewmodel.StateConfirmingViewModel",
            "com.velnedex.evlevo.features.onboarding.viewmodel.verticalselection.VerticalSelectionViewModel",
            "com.velnedex.evlevo.features.devconfig.websocket.WebSocketViewModel",
            "com.velnedex.evlevo.core.ui.webview.viewmodel.WebViewViewModel",
            "com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel",
            "com.velnedex.evlevo.core.ui.xmpp.XmppMessagePopupViewModel",
            "com.velnedex.evlevo.features.devconfig.xmpp.XmppViewModel",
        )

    /**
     * This method uses none of the session block. Its field names also differ from that block
     * (appConfigProvider and intentUtilsImpl rather than appConfigurationProvider and
     * intentUtils), so lines copied from another inject method would not match.
     */
    override fun injectGeoVerificationActivity(activity: GeoVerificationActivity) {
        activity.appConfigProvider = appComponent.appConfigurationProvider.get()
        activity.sdk = appComponent.sdk.get()
        activity.intentUtilsImpl = appComponent.intentUtils.get()
        // geoStateStorageManagerImpl comes from a static accessor, not a Provider.get(), so its
        // sharing depends on AppComponent.velveTecStateHandler.
        activity.geoStateStorageManagerImpl = AppComponent.velveTecStateHandler(appComponent)
        // Same shared FeatureNavigator instance that oddsProvider hands to every other activity
        // here.
        activity.featureNavigator = oddsProvider.get()
        // Called for its side effect only; the result is not stored
        appComponent.geoSchedulerHelper()
        activity.logoProvider = AppComponent.languageHelper(appComponent)
        // A NotificationPermissionManager and its PermissionRequester over the application context
        // are both constructed on every call, so each GeoVerificationActivity gets its own pair.
        activity.notificationPermissionManager = NotificationPermissionManager(
            appComponent.buildConfigurationManager.get(),
            PermissionRequester(appComponent.context.get()),
        )
    }

    /**
     * Runs the session block, then builds most of its collaborators on the spot: a
     * ServiceContainer, geo-verification and update helpers, a shortcut creator and three
     * handlers, each new per call.
     */
    override fun injectLauncherActivity(activity: LauncherActivity) {
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        appComponent.gsonProvider.get()
        activity.router = appComponent.router.get()
        // sportsApi is a new ServiceContainer from createSportsNavigationHandler. Its
        // DeepLinkRouter again wraps the shared FeatureNavigator.
        activity.sportsApi = createSportsNavigationHandler()
        // GeoVerificationStatusProvider is built per injection from sdk and storage, which are
        // fetched again here, separately from the activity.sdk assignment above.
        activity.geoVerificationStatusProvider =
            GeoVerificationStatusProvider(appComponent.sdk.get(), appComponent.storage.get())
        // AppUpdateController wraps appUpdateManager, and a new controller is created for each
        // LauncherActivity.
        activity.googleInAppUpdateManager = AppUpdateController(appComponent.appUpdateManager.get())
        activity.shortcutManager = ShortcutCreator(appComponent.context.get())
        // The same static accessor GeoVerificationActivity uses, so whether the two activities
        // share this value follows from AppComponent.velveTecStateHandler.
        activity.geoStateStorageManager = AppComponent.velveTecStateHandler(appComponent)
        activity.featureNavigator = oddsProvider.get()
        activity.trackingStorageManager = appComponent.trackingStorageManager.get()
        // StateChangeHandler and the OnBoardingVerticalSelectionHandler below both take
        // intentUtils, verticalProvider and lifecycleScope from the same appComponent providers.
        // They differ in the observable they watch: stateSelectedObservable here,
        // verticalSelectionObservable below. StateChangeHandler also takes appConfigurationManager
        // and cacheApi.
        activity.stateChangeHandler =
            StateChangeHandler(
                appComponent.intentUtils.get(),
                appComponent.stateSelectedObservable.get(),
                appComponent.verticalProvider.get(),
                appComponent.lifecycleScope.get(),
                appComponent.appConfigurationManager.get(),
                appComponent.cacheApi.get(),
            )
        activity.verticalSelectionHandler =
            OnBoardingVerticalSelectionHandler(
                appComponent.intentUtils.get(),
                appComponent.verticalSelectionObservable.get(),
                appComponent.verticalProvider.get(),
                appComponent.lifecycleScope.get(),
            )
        activity.verticalProvider = appComponent.verticalProvider.get()
        activity.logoProvider = AppComponent.languageHelper(appComponent)
        // ActivitySelectionHandler receives a new ActivityNavigator created with no arguments,
        // alongside sdk, verticalProvider and pelveDexBypassHandler.
        activity.activitySelectionHandler = ActivitySelectionHandler(
            appComponent.sdk.get(),
            ActivityNavigator(),
            appComponent.verticalProvider.get(),
            appComponent.pelveDexBypassHandler.get(),
        )
    }

    /**
     * DeepLinkActivity gets only adobeTracking, a NotificationRegistration built from
     * adobeConfiguration on each injection. It receives no timeout helper or navigator from this
     * component.
     */
    override fun injectDeepLinkActivity(activity: DeepLinkActivity) {
        activity.adobeTracking = NotificationRegistration(appComponent.adobeConfiguration.get())
    }

    /**
     * Only logoProvider is set, and no other field of the activity is touched by this component.
     */
    override fun inject(activity: VerticalSelectionActivity) {
        activity.logoProvider = AppComponent.languageHelper(appComponent)
    }

    // ---- Fragment component factory ----

    override fun fragmentComponentBuilder(): ScopedComponentHolder =
        ScopedComponentHolder(appComponent, activityModule, activityComponent)

    /**
     * ExternalDevConfigActivity, DevConfigActivity and DalnoRioPopupActivity each get exactly the
     * session block and no further fields.
     */
    override fun inject(activity: ExternalDevConfigActivity) {
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        appComponent.gsonProvider.get()
    }

    /**
     * LoginActivity receives viewModelFactory itself rather than an instance. Because the provider
     * is memoized, a later get() by the activity returns the same TimeoutHelperImpl the other
     * activities hold, building it then if no call has done so yet.
     */
    override fun injectLoginActivity(activity: LoginActivity) {
        activity.timeoutHelperProvider = viewModelFactory
        activity.eventHandler = appComponent.eventHandler.get()
        activity.featureNavigator = oddsProvider.get()
        // constants comes from the same appComponent provider that also feeds TimeoutHelperImpl.
        activity.constants = appComponent.constants.get()
        // Called for its side effect only; the result is not stored
        AppComponent.languageHelper(appComponent)
        activity.loginSessionProvider = appComponent.loginSessionProvider.get()
    }

    /**
     * After the session block, the web view's collaborators are assembled here. A
     * MicroAppJsFactory and a UrlHandlerHolder go into a WebViewFactory, and a
     * FileDownloadManagerImpl is built; all are new on each call.
     */
    override fun injectWebViewActivity(activity: WebViewActivity) {
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        appComponent.gsonProvider.get()
        val microAppJsFactory = MicroAppJsFactory(
            appComponent.fileUtils.get(),
            appComponent.microAppEventSink.get(),
            appComponent.appConfigurationManager.get(),
        )
        // UrlHandlerHolder takes DefaultUrlHandlerImpl first and MicroAppUrlHandlerImpl second.
        // Both receive intentUtils and microAppResourcesFeatureMapper; only the default handler
        // also gets fileUtils, urlUtils and a new MicroAppMapper, and only the micro-app handler
        // gets deepLinkExecutor.
        val urlOverrideHandlerFactory = UrlHandlerHolder(
            DefaultUrlHandlerImpl(
                appComponent.intentUtils.get(),
                appComponent.fileUtils.get(),
                appComponent.urlUtils.get(),
                appComponent.microAppResourcesFeatureMapper.get(),
                MicroAppMapper(),
            ),
            MicroAppUrlHandlerImpl(
                appComponent.intentUtils.get(),
                appComponent.microAppResourcesFeatureMapper.get(),
                appComponent.deepLinkExecutor.get(),
            ),
        )
        // CookieManagerProvider.get() is called separately for this factory, the cookieManager
        // field and the download manager. Whether these are one object depends on
        // CookieManagerProvider.
        activity.webViewClientProvider = WebViewFactory(
            microAppJsFactory,
            urlOverrideHandlerFactory,
            appComponent.cookieResolverProvider.get(),
            CookieManagerProvider.get(),
        )
        activity.headersProvider = appComponent.headersProvider.get()
        activity.cookieManager = CookieManagerProvider.get()
        activity.webViewDataMapper = appComponent.webViewSessionProvider.get()
        // FileDownloadManagerImpl receives two login-session sources. The first is a
        // LoginSessionProvider constructed here from context, storage and loginStorage, which is a
        // new object on each call. The last argument is the value
        // appComponent.loginSessionProvider returns.
        activity.fileDownloadManagerImpl = FileDownloadManagerImpl(
            appComponent.context.get(),
            CookieManagerProvider.get(),
            appComponent.fileUtils.get(),
            appComponent.intentUtils.get(),
            PermissionRequester(appComponent.context.get()),
            LoginSessionProvider(
                appComponent.context.get(),
                appComponent.storage.get(),
                appComponent.loginStorage.get(),
            ),
            appComponent.loginSessionProvider.get(),
        )
    }

    /**
     * PelveDexWebViewActivity gets the session block plus the shared navigator. Unlike
     * WebViewActivity, it receives no web-view client, cookie or download objects from this
     * component.
     */
    override fun inject(activity: PelveDexWebViewActivity) {
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        appComponent.gsonProvider.get()
        activity.featureNavigator = oddsProvider.get()
    }

    /**
     * OnBoardingActivity gets the feature mapper and the shared navigator, but no timeout helper
     * or session fields.
     */
    override fun inject(activity: OnBoardingActivity) {
        activity.featureMapper = appComponent.microAppResourcesFeatureMapper.get()
        activity.featureNavigator = oddsProvider.get()
        // Called for its side effect only; the result is not stored
        AppComponent.languageHelper(appComponent)
    }

    /**
     * StateSelectorActivity gets only the shared navigator and logoProvider.
     */
    override fun injectStateSelectorActivity(activity: StateSelectorActivity) {
        activity.featureNavigator = oddsProvider.get()
        activity.logoProvider = AppComponent.languageHelper(appComponent)
    }

    /**
     * Sets the same fields, in the same order, as the ExternalDevConfigActivity injection.
     */
    override fun inject(activity: DevConfigActivity) {
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        appComponent.gsonProvider.get()
    }

    /**
     * Unlike the other session-block methods, this one makes no gsonProvider.get() call. Its
     * web-view client and micro-app config come ready-made from appComponent providers instead of
     * being assembled as in injectWebViewActivity.
     */
    override fun injectBallyRewardWebViewActivity(activity: BallyRewardWebViewActivity) {
        // The base session block, then the web-view and data-source fields and the shared navigator.
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        activity.webViewClientProvider = appComponent.ballyRewardWebViewClientProvider.get()
        activity.microAppConfigProvider = appComponent.ballyRewardMicroAppConfigProvider.get()
        activity.ballyRewardDataSource = appComponent.ballyRewardDataSource.get()
        activity.featureNavigator = oddsProvider.get()
    }

    /**
     * Sets the same fields as the DevConfigActivity and ExternalDevConfigActivity injections.
     */
    override fun inject(activity: DalnoRioPopupActivity) {
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        appComponent.gsonProvider.get()
    }

    /**
     * Matches the CasinoActivity injection field for field, except that sportsApi, a new
     * ServiceContainer from createSportsNavigationHandler, takes the place of casinoApi.
     */
    override fun injectSportsActivity(activity: SportsActivity) {
        activity.intentUtils = appComponent.intentUtils.get()
        activity.timeoutHelper = viewModelFactory.get()
        activity.appConfigurationProvider = appComponent.appConfigurationProvider.get()
        activity.eventHandler = appComponent.eventHandler.get()
        activity.concurrentLoginUseCase = appComponent.concurrentLoginUseCase.get()
        activity.sessionExpiredUseCase = appComponent.sessionExpiredUseCase.get()
        activity.observeLoggedInStatusUserCase = appComponent.observeLoggedInStatusUserCase.get()
        activity.sdk = appComponent.sdk.get()
        appComponent.gsonProvider.get()
        activity.networkChangeDetector = appComponent.networkChangeDetector.get()
        // Same memoized LittleManEventHandlerImpl that CasinoActivity receives when both are
        // injected through one component, and it wraps the navigator set on the next line.
        activity.littleManEventHandler = walletProvider.get()
        activity.featureNavigator = oddsProvider.get()
        activity.urlUtils = appComponent.urlUtils.get()
        activity.logoProvider = AppComponent.languageHelper(appComponent)
        activity.configurableBannerUrlProvider =
            ConfigurableBannerUrlProvider(appComponent.environmentProvider.get(), appComponent.appConfigurationProvider.get())
        activity.behaviorTrackerHandler = appComponent.behaviorTrackerHandler.get()
        activity.timeOutFlowProvider = appComponent.onTimeOutUseCase.get()
        // Each SportsActivity gets its own ServiceContainer and DeepLinkRouter, while the router's
        // navigator is the one shared across this component.
        activity.sportsApi = createSportsNavigationHandler()
        activity.externalScreenNavigationProxy = appComponent.externalScreenNavigationProxy.get()
        activity.verticalInitStateProvider = appComponent.verticalInitStateProvider.get()
    }

    // ---- Helpers ----

    fun createSportsNavigationHandler(): ServiceContainer {
        // The named arguments keep this call independent of the constructor's parameter order. The
        // network, session and storage values here come from networkApi, sessionApi2 and
        // storageApi, not from the providers that ServiceLocator uses.
        return ServiceContainer(
            network = appComponent.networkApi.get(),
            sessionAPI = appComponent.sessionApi2.get(),
            storageAPI = appComponent.storageApi.get(),
            securityAPI = appComponent.securityApi.get(),
            uiComponentsAPI = DeepLinkRouter(
                appComponent.appConfigurationManager.get(),
                appComponent.environmentProvider.get(),
                appComponent.dialogHelper.get(),
                oddsProvider.get(),
            ),
            webSocketAPI = appComponent.webSocketApi.get(),
        )
    }

}
