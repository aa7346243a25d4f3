/*
 * Supplies dependencies to sports, casino, settings, popup and developer-configuration fragments,
 * either by assigning their fields or by calling their members-injector helpers. Objects that
 * depend on the fragment itself are created lazily by SwitchingProvider, chosen by a numeric id,
 * and wrapped in DoubleCheck so each is built at most once per component instance. These include
 * navigation controllers, coroutine scopes, the lifecycle, the context, the casino navigator and
 * the route verifier. App-wide objects come from appComponent and the feature navigator comes from
 * activityComponentImpl. Sports screens get a new INavigator from sportsNavigator(), built on the
 * cached fragment bindings. Bindings that read the fragment's context or navigation host must
 * first be resolved while the fragment is attached.
 */
package app.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.evlevo.sports.base.BaseEventNavigationFragment_MembersInjector
import com.evlevo.sports.di.NavigationHiltModule_ProvideContextFactory
import com.evlevo.sports.di.NavigationHiltModule_ProvideDeepLinkBundlerFactory
import com.evlevo.sports.di.NavigationHiltModule_ProvideExternalRouteValidatorFactory
import com.evlevo.sports.di.NavigationHiltModule_ProvideExternalScreenNavigationApiWrapperFactory
import com.evlevo.sports.di.NavigationHiltModule_ProvideInternalRouteValidatorFactory
import com.evlevo.sports.di.NavigationHiltModule_ProvideNavControllerFactory
import com.evlevo.sports.di.NavigationHiltModule_ProvideNavigatorFactory
import com.evlevo.sports.di.NavigationHiltModule_ProvidesLifeCycleFactory
import com.evlevo.sports.di.NavigationHiltModule_ProvidesLifecycleCoroutineScopeFactory
import com.evlevo.sports.interfaces.navigation.INavigator
import com.evlevo.sports.navigation.ExternalNavigator
import com.evlevo.sports.navigation.SportsNavigator
import com.evlevo.sports.ui.ballysportszone.BallySportsTVFragment
import com.evlevo.sports.ui.jalvedor.JalvedorFragment
import com.evlevo.sports.ui.jalvedor.QuickJalvedorBottomSheet
import com.evlevo.sports.ui.competition.CompetitionFragment
import com.evlevo.sports.ui.competition.CompetitionFragmentSwitcherBottomSheet
import com.evlevo.sports.ui.competition.CompetitionFragmentSwitcherBottomSheet_MembersInjector
import com.evlevo.sports.ui.competition.CompetitionFragment_MembersInjector
import com.evlevo.sports.ui.event.EventFragment
import com.evlevo.sports.ui.event.EventFragment_MembersInjector
import com.evlevo.sports.ui.explore.SportsExploreFragment
import com.evlevo.sports.ui.explore.SportsExploreFragment_MembersInjector
import com.evlevo.sports.ui.home.SportsHomeFragment
import com.evlevo.sports.ui.home.SportsHomeFragment_MembersInjector
import com.evlevo.sports.ui.live.SportsLiveFragment
import com.evlevo.sports.ui.live.SportsLiveFragment_MembersInjector
import com.evlevo.sports.ui.mybets.EmptyStateFragment_MembersInjector
import com.evlevo.sports.ui.mybets.OpenedBetsFragment
import com.evlevo.sports.ui.mybets.OpenedBetsFragment_MembersInjector
import com.evlevo.sports.ui.mybets.SettledBetsFragment
import com.evlevo.sports.ui.mybets.SettledBetsFragment_MembersInjector
import com.evlevo.sports.ui.mybets.SportsMyBetsFragment
import com.evlevo.sports.ui.mybets.SportsMyBetsFragment_MembersInjector
import com.evlevo.sports.ui.promotions.PromotionsFragment
import com.evlevo.sports.ui.promotions.PromotionsFragment_MembersInjector
import com.evlevo.sports.ui.region.RegionFragment
import com.evlevo.sports.ui.region.RegionFragmentSwitcherBottomSheet
import com.evlevo.sports.ui.region.RegionFragmentSwitcherBottomSheet_MembersInjector
import com.evlevo.sports.ui.region.RegionFragment_MembersInjector
import com.evlevo.sports.ui.samegameparlay.SGPHubFragment
import com.evlevo.sports.ui.samegameparlay.SGPHubFragment_MembersInjector
import com.evlevo.sports.ui.samegameparlay.widget.SGPBuilder
import com.evlevo.sports.ui.sport.SportFragment
import com.evlevo.sports.ui.sport.SportFragmentSwitcherBottomSheet
import com.evlevo.sports.ui.sport.SportFragmentSwitcherBottomSheet_MembersInjector
import com.evlevo.sports.ui.sport.SportFragment_MembersInjector
import com.evlevo.sports.util.tracking.EventScreenTracker
import com.evlevo.sports.util.tracking.NavigationTracker
import com.velnedex.evlevo.casino.game.presentation.GameFragment
import com.velnedex.evlevo.casino.gameinfo.presentation.GameInfoFragment
import com.velnedex.evlevo.casino.valdarel.presentation.ValdaRelFragment
import com.velnedex.evlevo.casino.lobby.presentation.LobbyFragment
import com.velnedex.evlevo.casino.offersinfo.presentation.OfferInfoFragment
import com.velnedex.evlevo.casino.promotioninfo.presentation.PromotionInfoFragment
import com.velnedex.evlevo.casino.search.presentation.SearchFragment
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.CasinoNavigator
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.ICasinoNavigator
import com.velnedex.evlevo.casino.shared.presentation.navigation.routeverification.CasinoRouteVerificationHandler
import com.velnedex.evlevo.casino.shared.presentation.navigation.util.NavigationBundleUtil
import com.velnedex.evlevo.core.ui.cookieconsent.CookiesConsentPopupFragment
import com.velnedex.evlevo.core.ui.cookieconsent.ManageCookiesPopupFragment
import com.velnedex.evlevo.core.ui.emailverification.EmailVerificationPopupFragment
import com.velnedex.evlevo.core.ui.geofencing.GeoFencingPopupFragment
import com.velnedex.evlevo.core.ui.geolocation.GeolocationPopupFragment
import com.velnedex.evlevo.core.ui.xmpp.XmppMessagePopupFragment
import com.velnedex.evlevo.features.devconfig.environment.EnvironmentDebugFragment
import com.velnedex.evlevo.features.devconfig.feature.FeatureFragment
import com.velnedex.evlevo.features.devconfig.main.DevConfigFragment
import com.velnedex.evlevo.features.devconfig.maintenance.MaintenanceFragment
import com.velnedex.evlevo.features.devconfig.maintenance.views.FooterModal
import com.velnedex.evlevo.features.devconfig.microapp.MicroAppFragment
import com.velnedex.evlevo.features.settings.presentation.about.AboutFragment
import com.velnedex.evlevo.features.settings.presentation.account.AccountFragment
import com.velnedex.evlevo.features.settings.presentation.account.SubMenuListFragment
import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import sd.CasinoNavigatorDependencies
import emailusecase.EmailVerifiedUseCase
import emailusecase.ResendEmailUseCase
import app.deeplink.DeepLinkRouter
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import dagger.internal.Preconditions
import app.util.RouteParser
import promotions.PromotionImageUrlBuilder
import nav.routing.RouteMatcher
import app.ui.ComponentFactory
import com.velnedex.evlevo.casino.shared.presentation.popups.AgeVerificationFragment
import app.ui.RouteVerifier

/**
 * One instance serves one fragment. Every fragment-derived binding below reads `fragment`, so
 * sharing an instance between fragments would hand one fragment's NavController, scope and context
 * to another.
 */
internal class FragmentComponentImpl(
  val appComponent: AppComponent,
  activityRetainedComponent: SingletonComponentImpl,
  val activityComponentImpl: SportsActivityComponent,
  val fragment: Fragment,
) : FragmentInjectorBase() {
  /**
   * Resolved by SwitchingProvider id 0 and read by sportsNavigator() on every call, so every
   * sports navigator built by this component drives the same NavController object.
   */
  var navController: Provider<NavController>

  /**
   * Id 1. sportsNavigator() passes it to both SportsNavigator and ExternalNavigator, and because
   * the provider caches its first result, both receive the same scope object.
   */
  var coroutineScope: Provider<CoroutineScope>

  /**
   * Id 2, the Lifecycle returned by the navigation module for this fragment. In this class it is
   * consumed only by SportsNavigator.
   */
  var lifecycle: Provider<Lifecycle>

  /**
   * Id 3, consumed by ExternalNavigator. The casino side uses the separate fragmentContext binding
   * instead, so the two are resolved and cached independently.
   */
  var context: Provider<Context>

  /**
   * Id 5, looked up with NavHostFragment.findNavController. It is read only when the casino
   * navigator is first built, and it is cached apart from navController even though both start
   * from the same fragment.
   */
  var hostNavController: Provider<NavController>

  /**
   * Id 6 holds fragment.lifecycleScope. The lifecycle library cancels that scope when the
   * fragment's lifecycle is destroyed, so anything launched in it stops with the fragment.
   */
  var lifecycleOwner: Provider<LifecycleCoroutineScope>

  /**
   * Id 7 builds a CasinoRouteVerificationHandler from the app's casino routes and exposes it under
   * the CasinoNavigatorDependencies type. The unchecked cast in SwitchingProvider relies on that
   * class satisfying this type.
   */
  var casinoRouteVerificationHandler: Provider<CasinoNavigatorDependencies>

  /**
   * Id 8 calls requireContext(), so the first get() must happen while the fragment is attached.
   * After that, the cached context is returned even if the fragment later detaches.
   */
  var fragmentContext: Provider<Context>

  /**
   * Id 4. Within this component, every casino inject method (lobby, search, game, game info,
   * offers, promotions and the remaining one) receives the same CasinoNavigator.
   */
  var casinoNavigator: Provider<ICasinoNavigator>

  /**
   * Id 9 builds a ComponentFactory from the casino routes. Only LobbyFragment receives it, as its
   * footerComponentProvider.
   */
  var provideRouteVerifier: Provider<RouteVerifier>

  /**
   * Assigning a field only wraps a SwitchingProvider, and nothing is constructed until a get()
   * call. Creating the component therefore does not touch the fragment's context or navigation
   * host.
   */
  init {
    // DoubleCheck memoizes the first get() result with double-checked locking, which turns each id
    // into one instance per component. Without it, every get() would rebuild the object; for
    // example, each casino fragment field would get its own CasinoNavigator.
    this.navController = DoubleCheck.provider(SwitchingProvider<NavController>(appComponent, this, 0))
    this.coroutineScope = DoubleCheck.provider(SwitchingProvider<CoroutineScope>(appComponent, this, 1))
    this.lifecycle = DoubleCheck.provider(SwitchingProvider<Lifecycle>(appComponent, this, 2))
    this.context = DoubleCheck.provider(SwitchingProvider<Context>(appComponent, this, 3))
    this.hostNavController = DoubleCheck.provider(SwitchingProvider<NavController>(appComponent, this, 5))
    this.lifecycleOwner = DoubleCheck.provider(SwitchingProvider<LifecycleCoroutineScope>(appComponent, this, 6))
    this.casinoRouteVerificationHandler = DoubleCheck.provider(
        SwitchingProvider<CasinoNavigatorDependencies>(appComponent, this, 7))
    this.fragmentContext = DoubleCheck.provider(SwitchingProvider<Context>(appComponent, this, 8))
    // Id 4 is wired after ids 5 to 8 because its SwitchingProvider branch dereferences
    // hostNavController, lifecycleOwner, casinoRouteVerificationHandler and fragmentContext. All
    // four are assigned before casinoNavigator, so any get() on it finds them ready.
    this.casinoNavigator = DoubleCheck.provider(SwitchingProvider<ICasinoNavigator>(appComponent, this, 4))
    this.provideRouteVerifier = DoubleCheck.provider(SwitchingProvider<RouteVerifier>(appComponent, this, 9))
  }

  /**
   * Settings screens take the feature navigator from the activity component rather than from any
   * binding held by this component.
   */
  override fun injectAboutFragment(aboutFragment: AboutFragment): Unit {
    aboutFragment.navigationHelper = activityComponentImpl.featureNavigator.get()
    aboutFragment.appVersionProvider = appComponent.appVersionProvider.get()
  }

  override fun injectManageCookiesPopupFragment(manageCookiesPopupFragment:
      ManageCookiesPopupFragment): Unit {
    manageCookiesPopupFragment.appConfigurationManager = appComponent.appConfigurationManager.get()
    manageCookiesPopupFragment.nativeCookieManager = appComponent.nativeCookieManager.get()
    manageCookiesPopupFragment.featureNavigator = activityComponentImpl.featureNavigator.get()
    manageCookiesPopupFragment.storage = appComponent.storage.get()
  }

  override fun injectSubMenuListFragment(subMenuListFragment: SubMenuListFragment): Unit {
    subMenuListFragment.navigator = activityComponentImpl.featureNavigator.get()
  }

  override fun injectDevConfigFragment(devConfigFragment: DevConfigFragment): Unit {
    devConfigFragment.navigator = activityComponentImpl.featureNavigator.get()
  }

  /**
   * Delegates to the activity component, so fragments injected here resolve their default
   * ViewModel factories through the same Hilt setup as their activity.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      activityComponentImpl.getHiltInternalFactoryFactory()

  override fun injectFooterModal(footerModal: FooterModal): Unit {
    val component = activityComponentImpl.appComponent
    val appConfigurationManager = component.appConfigurationManager.get()
    val dialogHelper = component.dialogHelper.get()
    val featureNavigator = activityComponentImpl.featureNavigator.get()
    val environmentProvider = component.environmentProvider.get()
    // The presenter is built fresh on each injection from app-level singletons and the activity's
    // feature navigator. It is not cached, so every FooterModal gets its own DeepLinkRouter.
    footerModal.customViewComponents = DeepLinkRouter(appConfigurationManager,
        environmentProvider, dialogHelper, featureNavigator)
  }

  override fun injectMaintenanceFragment(maintenanceFragment: MaintenanceFragment): Unit {
    maintenanceFragment.navigator = appComponent.storage.get()
    maintenanceFragment.featureConfig = appComponent.featureConfig.get()
    maintenanceFragment.repository = appComponent.pushTokenRepository.get()
    maintenanceFragment.logoutUseCase = appComponent.logoutUseCase.get()
  }

  override fun injectTorlaLiaPopup(): Unit {
  }

  override fun injectFeatureFragment(featureFragment: FeatureFragment): Unit {
    featureFragment.sdk = appComponent.sdkManager.get()
    featureFragment.storage = appComponent.storage.get()
  }

  override fun injectCookiesConsentPopupFragment(cookiesConsentPopupFragment:
      CookiesConsentPopupFragment): Unit {
    cookiesConsentPopupFragment.appConfigurationManager = appComponent.appConfigurationManager.get()
    cookiesConsentPopupFragment.nativeCookieManager = appComponent.nativeCookieManager.get()
    cookiesConsentPopupFragment.featureNavigator = activityComponentImpl.featureNavigator.get()
    cookiesConsentPopupFragment.storage = appComponent.storage.get()
  }

  override fun injectWebSocketDebugFragment(): Unit {
  }

  /**
   * Casino info screens pair a dedicated WebViewClient from the app component with this
   * component's cached CasinoNavigator.
   */
  override fun inject(offerInfoFragment: OfferInfoFragment): Unit {
    offerInfoFragment.webViewClient = appComponent.offerInfoWebViewClient.get()
    offerInfoFragment.navigator = casinoNavigator.get()
  }

  override fun onGeolocationPopupShown(geolocationPopupFragment:
      GeolocationPopupFragment): Unit {
    // The logo provider comes from a call on AppComponent that takes the app component as its
    // argument, rather than from one of its provider fields.
    geolocationPopupFragment.logoProvider = AppComponent.languageHelper(appComponent)
  }

  override fun injectBallySportsTVFragment(ballySportsTVFragment: BallySportsTVFragment): Unit {
  }

  override fun injectJalvedorFragment(jalvedorFragment: JalvedorFragment): Unit {
  }

  /**
   * The image loader is set through BaseEventNavigationFragment's injector because that field
   * belongs to the base type. A new NavigationTracker is made for each injection, and the
   * navigator is a fresh sportsNavigator() result. Region and Sport fragments follow the same
   * three steps.
   */
  override fun injectCompetitionFragment(competitionFragment: CompetitionFragment): Unit {
    BaseEventNavigationFragment_MembersInjector.injectImageLoader(competitionFragment,
        appComponent.imageLoader.get())
    CompetitionFragment_MembersInjector.injectNavigationTracker(competitionFragment,
        NavigationTracker())
    CompetitionFragment_MembersInjector.injectNavigator(competitionFragment, sportsNavigator())
  }

  override fun injectCompetitionFragmentSwitcherBottomSheet(competitionSwitcherBottomSheet:
      CompetitionFragmentSwitcherBottomSheet): Unit {
    CompetitionFragmentSwitcherBottomSheet_MembersInjector.injectImageLoader(
        competitionSwitcherBottomSheet, appComponent.imageLoader.get())
  }

  /**
   * EventFragment receives two newly constructed trackers and no navigator or image loader.
   */
  override fun injectEventFragment(eventFragment: EventFragment): Unit {
    EventFragment_MembersInjector.injectNavigationTracker(eventFragment, NavigationTracker())
    EventFragment_MembersInjector.injectEventScreenTracker(eventFragment, EventScreenTracker())
  }

  /**
   * The navigation tracker is set through EmptyStateFragment's injector, so that field belongs to
   * the shared base type. SettledBetsFragment below follows the same split.
   */
  override fun injectOpenedBetsFragment(openedBetsFragment: OpenedBetsFragment): Unit {
    EmptyStateFragment_MembersInjector.injectNavigationTracker(openedBetsFragment,
        NavigationTracker())
    OpenedBetsFragment_MembersInjector.injectImageLoader(openedBetsFragment,
        appComponent.imageLoader.get())
  }

  override fun injectPromotionsFragment(promotionsFragment: PromotionsFragment): Unit {
    // Each call builds a new SportsNavigator, so this fragment does not share a navigator object
    // with the other sports screens. It does share the cached NavController, scope, lifecycle and
    // context they wrap.
    PromotionsFragment_MembersInjector.injectNavigator(promotionsFragment, sportsNavigator())
  }

  override fun injectQuickJalvedorBottomSheet(quickJalvedorBottomSheet: QuickJalvedorBottomSheet):
      Unit {
  }

  override fun injectRegionFragment(regionFragment: RegionFragment): Unit {
    BaseEventNavigationFragment_MembersInjector.injectImageLoader(regionFragment,
        appComponent.imageLoader.get())
    RegionFragment_MembersInjector.injectNavigationTracker(regionFragment, NavigationTracker())
    RegionFragment_MembersInjector.injectNavigator(regionFragment, sportsNavigator())
  }

  override fun injectRegionFragmentSwitcherBottomSheet(regionSwitcherBottomSheet:
      RegionFragmentSwitcherBottomSheet): Unit {
    RegionFragmentSwitcherBottomSheet_MembersInjector.injectImageLoader(regionSwitcherBottomSheet,
        appComponent.imageLoader.get())
  }

  override fun injectSGPBuilder(sGPBuilder: SGPBuilder): Unit {
  }

  override fun injectSGPHubFragment(sgpHubFragment: SGPHubFragment): Unit {
    // For the same-game parlay hub, only the sports name replacement manager is injected.
    SGPHubFragment_MembersInjector.injectNameReplacementManager(sgpHubFragment,
        appComponent.sportsNameReplacementManager.get())
  }

  override fun injectSettledBetsFragment(settledBetsFragment: SettledBetsFragment): Unit {
    EmptyStateFragment_MembersInjector.injectNavigationTracker(settledBetsFragment,
        NavigationTracker())
    SettledBetsFragment_MembersInjector.injectImageLoader(settledBetsFragment,
        appComponent.imageLoader.get())
  }

  override fun injectSportFragment(sportFragment: SportFragment): Unit {
    BaseEventNavigationFragment_MembersInjector.injectImageLoader(sportFragment,
        appComponent.imageLoader.get())
    SportFragment_MembersInjector.injectNavigationTracker(sportFragment, NavigationTracker())
    SportFragment_MembersInjector.injectNavigator(sportFragment, sportsNavigator())
  }

  override fun injectSportFragmentSwitcherBottomSheet(sportSwitcherBottomSheet:
      SportFragmentSwitcherBottomSheet): Unit {
    SportFragmentSwitcherBottomSheet_MembersInjector.injectImageLoader(sportSwitcherBottomSheet,
        appComponent.imageLoader.get())
  }

  override fun injectSportsExploreFragment(sportsExploreFragment: SportsExploreFragment): Unit {
    SportsExploreFragment_MembersInjector.injectNavigationTracker(sportsExploreFragment,
        NavigationTracker())
    SportsExploreFragment_MembersInjector.injectNavigator(sportsExploreFragment, sportsNavigator())
  }

  override fun injectSportsHomeFragment(sportsHomeFragment: SportsHomeFragment): Unit {
    SportsHomeFragment_MembersInjector.injectImageLoader(sportsHomeFragment,
        appComponent.imageLoader.get())
    SportsHomeFragment_MembersInjector.injectNavigationTracker(sportsHomeFragment,
        NavigationTracker())
    SportsHomeFragment_MembersInjector.injectNavigator(sportsHomeFragment, sportsNavigator())
  }

  override fun injectSportsLiveFragment(sportsLiveFragment: SportsLiveFragment): Unit {
    SportsLiveFragment_MembersInjector.injectImageLoader(sportsLiveFragment,
        appComponent.imageLoader.get())
    SportsLiveFragment_MembersInjector.injectNavigationTracker(sportsLiveFragment,
        NavigationTracker())
    SportsLiveFragment_MembersInjector.injectNavigator(sportsLiveFragment, sportsNavigator())
  }

  override fun injectSportsMyBetsFragment(sportsMyBetsFragment: SportsMyBetsFragment): Unit {
    SportsMyBetsFragment_MembersInjector.injectNavigator(sportsMyBetsFragment, sportsNavigator())
  }

  /**
   * The fully qualified type separates the casino PromotionsFragment from the sports
   * PromotionsFragment imported above. The inject overloads are chosen by the argument's static
   * type.
   */
  override fun inject(casinoPromotionsFragment:
      com.velnedex.evlevo.casino.promotions.presentation.PromotionsFragment): Unit {
    casinoPromotionsFragment.navigator = casinoNavigator.get()
    casinoPromotionsFragment.webViewClient = appComponent.webViewClient.get()
  }

  override fun injectAccountSettingsFragment(accountSettingsFragment: AccountSettingsFragment):
      Unit {
    accountSettingsFragment.injectedProvider = appComponent.intentUtils.get()
    // navController is the component's own fragment-scoped NavController (id 0), built for the
    // `fragment` this component serves.
    accountSettingsFragment.navController = navController.get()
    accountSettingsFragment.uiProvider = activityComponentImpl.featureNavigator.get()
  }

  /**
   * The lobby is the only screen given the route-verifier binding. It shares its web view client
   * source, appComponent.webViewClient, with the casino promotions screen.
   */
  override fun inject(lobbyFragment: LobbyFragment): Unit {
    lobbyFragment.navigator = casinoNavigator.get()
    lobbyFragment.webViewClient = appComponent.webViewClient.get()
    lobbyFragment.headersProvider = appComponent.headersProvider.get()
    lobbyFragment.footerComponentProvider = provideRouteVerifier.get()
  }

  override fun injectGeoFencingPopupFragment(geoFencingPopupFragment: GeoFencingPopupFragment):
      Unit {
    geoFencingPopupFragment.intentUtilsImpl = appComponent.intentUtils.get()
    geoFencingPopupFragment.urlUtilsImpl = appComponent.urlUtils.get()
    // getBaseUrl() is evaluated once here. The popup keeps the base URL that was current at
    // injection time, even if the environment provider later reports another.
    geoFencingPopupFragment.baseUrl = appComponent.environmentProvider.get().getBaseUrl()
  }

  override fun inject(promotionInfoFragment: PromotionInfoFragment): Unit {
    promotionInfoFragment.webViewClient = appComponent.promotionInfoWebViewClient.get()
    promotionInfoFragment.navigator = casinoNavigator.get()
  }

  override fun injectGameFragment(gameFragment: GameFragment): Unit {
    gameFragment.webViewClient = appComponent.gameWebViewClient.get()
    gameFragment.navigator = casinoNavigator.get()
    gameFragment.storage = appComponent.gameStorage.get()
    gameFragment.gameFinishedNotifier = appComponent.onGameFinishedHandler.get()
  }

  override fun injectEnvironmentDebugFragment(environmentDebugFragment: EnvironmentDebugFragment):
      Unit {
    environmentDebugFragment.intentUtils = appComponent.injectedFeatureNavigator.get()
  }

  override fun injectAccountFragment(accountFragment: AccountFragment): Unit {
    accountFragment.navigator = activityComponentImpl.featureNavigator.get()
    accountFragment.provider = appComponent.appVersionProvider.get()
  }

  /**
   * Both use cases are constructed on each injection rather than cached. The accountStorage and
   * authRepository providers are each queried twice, and whether those calls return one object
   * depends on how the app component scopes them.
   */
  override fun injectEmailVerificationPopupFragment(emailVerificationPopupFragment:
      EmailVerificationPopupFragment): Unit {
    emailVerificationPopupFragment.navigator = activityComponentImpl.featureNavigator.get()
    emailVerificationPopupFragment.accountStorage = appComponent.accountStorage.get()
    emailVerificationPopupFragment.resendEmailUseCase = ResendEmailUseCase(
        appComponent.accountStorage.get(), appComponent.authRepository.get())
    emailVerificationPopupFragment.emailVerifiedUseCase = EmailVerifiedUseCase(
        appComponent.authRepository.get())
  }

  override fun injectValdaRelFragment(valdaRelFragment: ValdaRelFragment): Unit {
    valdaRelFragment.navigator = casinoNavigator.get()
  }

  override fun injectFragment(): Unit {
  }

  override fun inject(): Unit {
  }

  override fun injectXmppMessagePopupFragment(popupFragment: XmppMessagePopupFragment): Unit {
    popupFragment.featureNavigator = activityComponentImpl.featureNavigator.get()
    popupFragment.intentUtilsImpl = appComponent.intentUtils.get()
  }

  override fun injectAgeVerificationFragment(ageVerificationFragment: AgeVerificationFragment): Unit {
  }

  override fun injectMicroAppFragment(microAppFragment: MicroAppFragment): Unit {
    microAppFragment.navigator = activityComponentImpl.featureNavigator.get()
  }

  override fun inject(searchFragment: SearchFragment): Unit {
    searchFragment.navigator = casinoNavigator.get()
  }

  override fun injectGameInfoFragment(gameInfoFragment: GameInfoFragment): Unit {
    gameInfoFragment.navigator = casinoNavigator.get()
  }

  /**
   * Builds a new SportsNavigator and ExternalNavigator on every call. Only the four fragment
   * bindings it reads (navController, coroutineScope, lifecycle and context) are cached by this
   * component. The deep-link bundler, the route validators and the external-screen API wrapper are
   * requested from module factory methods on each call.
   */
  fun sportsNavigator(): INavigator =
      NavigationHiltModule_ProvideNavigatorFactory.provideNavigator(SportsNavigator(navController.get(),
      coroutineScope.get(), lifecycle.get(),
      NavigationHiltModule_ProvideDeepLinkBundlerFactory.provideDeepLinkBundler(),
      NavigationHiltModule_ProvideInternalRouteValidatorFactory.provideInternalRouteValidator(),
      NavigationHiltModule_ProvideExternalRouteValidatorFactory.provideExternalRouteValidator(),
      ExternalNavigator(coroutineScope.get(),
      NavigationHiltModule_ProvideExternalScreenNavigationApiWrapperFactory.provideExternalScreenNavigationApiWrapper(),
      context.get())))

  // Builds the fragment-scoped binding selected by id.
  class SwitchingProvider<T>(
    val appComponent: AppComponent,
    val fragmentComponent: FragmentComponentImpl,
    val id: Int,
  ) : Provider<T> {
    // `as T` cannot be checked at runtime because T is erased. A branch returning the wrong type
    // only fails with ClassCastException where the caller's typed provider result is used.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      return when (id) {
        // Ids 0 to 3 delegate to navigation module functions that take the fragment, so each
        // result is tied to this component's fragment.
        0 -> NavigationHiltModule_ProvideNavControllerFactory.provideNavController(
            fragmentComponent.fragment) as T
        1 -> NavigationHiltModule_ProvidesLifecycleCoroutineScopeFactory.providesLifecycleCoroutineScope(
            fragmentComponent.fragment) as T
        2 -> NavigationHiltModule_ProvidesLifeCycleFactory.providesLifeCycle(
            fragmentComponent.fragment) as T
        3 -> NavigationHiltModule_ProvideContextFactory.provideContext(
            fragmentComponent.fragment) as T
        // The first use of this branch also resolves ids 5 to 8 through the component's fields.
        // casinoRoutes is read four times from the same app component, because init hands each
        // SwitchingProvider the component's own appComponent. RouteParser is passed without a
        // constructor call.
        4 -> CasinoNavigator(appComponent.casinoRoutes.get(),
            appComponent.casinoNavigationListener.get(),
            fragmentComponent.hostNavController.get(),
            fragmentComponent.lifecycleOwner.get(),
            fragmentComponent.casinoRouteVerificationHandler.get(),
            RouteMatcher(appComponent.casinoRoutes.get()),
            NavigationBundleUtil(fragmentComponent.appComponent.bundleMapper.get(), RouteParser,
                PromotionImageUrlBuilder(fragmentComponent.appComponent.casinoRoutes.get())),
            fragmentComponent.fragmentContext.get()) as T
        // findNavController walks up from the fragment to the nearest NavHostFragment and throws
        // IllegalStateException when none is found. CasinoNavigator can therefore only be built
        // for fragments inside a navigation host.
        5 -> NavHostFragment.findNavController(fragmentComponent.fragment) as T
        // Reading lifecycleScope returns the scope bound to the fragment's own lifecycle, not to
        // its view lifecycle.
        6 -> fragmentComponent.fragment.lifecycleScope as T
        7 -> CasinoRouteVerificationHandler(appComponent.casinoRoutes.get()) as T
        8 -> {
          // requireContext throws IllegalStateException when the fragment is not attached. The
          // precondition call that follows keeps the provides contract by throwing if the value
          // were null.
          val context = fragmentComponent.fragment.requireContext()
          Preconditions.checkNotNullFromProvides(context)
          context as T
        }
        // Because provideRouteVerifier wraps this id in DoubleCheck, the ComponentFactory is built
        // once per component even if several fragments read it.
        9 -> ComponentFactory(appComponent.casinoRoutes.get()) as T
        else -> throw AssertionError(id)
      }
    }
  }
}
