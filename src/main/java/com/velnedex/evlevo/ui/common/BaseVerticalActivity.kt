package com.velnedex.evlevo.ui.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.n_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import c.ActivityComponentContext
import com.velnedex.evlevo.R
import com.velnedex.evlevo.config.AppFeatures
import com.velnedex.evlevo.core.configuration.CoreFeatures
import com.velnedex.evlevo.core.ui.BaseActivity
import com.velnedex.evlevo.features.geolocation.config.GeoLocationFeatures
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView
import com.velnedex.evlevo.ui.features.main.view.common.NetworkNotificationView
import com.velnedex.evlevo.ui.features.main.view.littleman.handlers.BottomSheetManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.main.AppHeaderController
import location.LocationProviderReceiver
import location2.LocationEnabledChecker
import app.geolocation2.LocationController
import app.geolocation3.GeoFencingStorage
import features.AppFeatureLookup
import app.geolocation.GeoLocationFeatureLookup
import tracking3.LittleManEventHandler
import export.UrlResolver
import navigation.FeatureNavigator
import logo.LogoProvider
import behavior.BehaviorTrackerHandler
import io.ConfigurableBannerUrlProvider
import timeout.TimeOutFlowProvider
import connectivity.NetworkChangeDetector
import eo.BottomViewRemoteConfigManager
import un.NavigationDelegate
import events.AppEventTypes
import events.Event
import logging.Logger
import app.config4.CoreFeatureLookup
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

abstract class BaseVerticalActivity : BaseActivity() {

    abstract val viewModel: BaseVerticalViewModel

    lateinit var configManager: NetworkChangeDetector
    lateinit var sessionTimerManager: LittleManEventHandler
    lateinit var featureNavigator: FeatureNavigator
    lateinit var loginStateHandler: LogoProvider
    lateinit var bottomViewRemoteConfigManager: BottomViewRemoteConfigManager
    lateinit var rewardsHandler: UrlResolver

    abstract fun setupContent()
    abstract fun setupViews()

    lateinit var sessionManager: ConfigurableBannerUrlProvider
    lateinit var cookieConsentHandler: TimeOutFlowProvider
    lateinit var navigationDelegate: NavigationDelegate
    lateinit var behaviorTrackerHandler: BehaviorTrackerHandler

    /**
     * Views are resolved lazily by id, so they must not be read before setupContent has set the
     * layout.
     */
    protected val toolbarView: NavHeaderView by lazy {
        findViewById(R.id.nav_header)
    }

    private val networkNotificationView: NetworkNotificationView by lazy {
        findViewById(R.id.network_notification_view)
    }

    protected val navigationView: BottomNavigationView by lazy {
        findViewById(R.id.nav_view)
    }

    protected val bottomSheetView: ComposeView by lazy {
        findViewById(R.id.bottom_sheet)
    }

    private val fullGreyedOutContent: View by lazy {
        findViewById(R.id.full_content_greyed_out)
    }

    /**
     * The nav controller is found through the host fragment. This cast fails if the main nav host
     * id is not a NavHostFragment.
     */
    val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navHostFragment.navController
    }

    private val headerNavigationDelegate: AppHeaderController by lazy {
        AppHeaderController(navController, toolbarView, featureNavigator, behaviorTrackerHandler)
    }

    /**
     * The manager is created lazily, because its view and callbacks need the content view that
     * setupContent installs.
     */
    private val bottomSheetManager: BottomSheetManager by lazy {
        BottomSheetManager(
            view = bottomSheetView,
            onMenuVisible = {
                fullGreyedOutContent.visibility = View.VISIBLE
                if (n_2.e(AppFeatureLookup.configuration(viewModel.sdk), AppFeatures.SESSION_TIMER)) {
                    viewModel.startSessionTimer()
                }
            },
            onMenuGone = {
                fullGreyedOutContent.visibility = View.GONE
                if (n_2.e(AppFeatureLookup.configuration(viewModel.sdk), AppFeatures.SESSION_TIMER)) {
                    viewModel.stopSessionTimer()
                }
            },
            onGameMenuItemClicked = ::onMenuSlide
        )
    }

    private val dalnoRioReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or missing extra yields a total play time of 0. The popup is shown
            // only when the native session reminder feature is enabled.
            val totalPlayTime = intent?.getLongExtra("TOTAL_PLAY_TIME", 0L) ?: 0L
            if (n_2.e(CoreFeatureLookup.configuration(viewModel.sdk), CoreFeatures.NATIVE_SESSION_REMINDER)) {
                viewModel.showDalnoRioPopUp(context, totalPlayTime)
            }
        }
    }

    /**
     * The result launcher is created during construction because activity result registration must
     * happen before the activity is started. Location is verified again only when the result is
     * RESULT_OK.
     */
    private val requestPrecisePermissionLauncher =
        registerForActivityResult(ActivityComponentContext()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.verifyLocation()
            }
        }

    private fun setVerticalUiState(
        uiState: LoginScreenState,
        bonusAndWalletTitle: String,
        vipTitle: String,
        isRewardsShowing: Boolean
    ) {
        toolbarView.setHeaderState(uiState.getHeaderState())
        // The bottom sheet content is replaced on every state update, so the latest state, wallet
        // title and VIP values are always rendered.
        bottomSheetView.setContent {
            YggdrasilTheme {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The SDK is supplied through a composition local so that composables inside
                    // the bottom sheet can read it without passing it down.
                    CompositionLocalProvider(LocalSDKProvider provides sdk) {
                        BottomSheetView(
                            onMenuSectionClicked = { categoryId: String? ->
                                bottomSheetManager.showMenuSection(categoryId = categoryId)
                            },
                            setupBottomNavigationMenu = ::setupBottomNavigationMenu,
                            onScrollStateChanged = {
                                bottomSheetManager.onScrolledAction(isScrollStateChanged = it)
                            },
                            logOutOnClick = ::logOutOnClick,
                            loginOnClick = { shouldOnboard ->
                                bottomSheetManager.navigateToMainAuthentication(shouldOnboard = shouldOnboard)
                            },
                            viewState = LittleManMenuViewState(
                                menuItems = uiState.menuItems,
                                menuSections = uiState.menuSections,
                                menuHeaderContent = uiState.menuHeader,
                                walletTitle = bonusAndWalletTitle,
                                vipTitle = vipTitle,
                                isRewardsShowing = isRewardsShowing,
                                userOffer = uiState.userOffer
                            )
                        )
                    }
                }
            }
        }
    }

    // The greyed-out overlay follows the bottom sheet's slide offset.
    private fun onMenuSlide(slideOffset: Float) {
        fullGreyedOutContent.alpha = slideOffset
    }

    fun showLocationPermissionPrompt() {
        // This cast assumes the geofencing manager is a LocationController. Geofencing is turned
        // off before navigating to geo verification with the map enabled.
        val geofencingManager = viewModel.verticalManagerProvider.geofencingManager as LocationController
        geofencingManager.updateEnabled(false)
        featureNavigator.navigateToFeature(
            context = this,
            destination = NavigationDestination.GeoVerification(isMapEnabled = true)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
        // Users who have not seen onboarding get an onboarding check. Returning users are put into
        // pending logout and the vertical is reset. Together with the onResume check, this reset
        // runs here and not again on the first resume.
        if (!viewModel.hasGeneralOnBoardingSeen()) {
            viewModel.checkOnBoardingCompleted()
        } else {
            viewModel.setPendingLogout(true)
            viewModel.resetVertical()
        }
        // The receiver is registered in onCreate and unregistered in onDestroy, which keeps the
        // two calls paired across one activity lifetime.
        registerReceiver(
            dalnoRioReceiver,
            IntentFilter("ACTION_SHOW_SESSION_REMINDER_POPUP")
        )
        // The view model is added as a lifecycle observer before the effect collectors start, so
        // it sees this activity's lifecycle events as well.
        lifecycle.addObserver(viewModel)
        observeGeneralUiEffects()
        observeGeolocationUiEffects()
        observeNavigationUiEffects()
        observeXmppUiEffects()
    }

    private fun observeUiState() {
        // The state is collected from CREATED onwards, so the menu keeps updating even while the
        // activity is stopped.
        lifecycleScope.launchWhenCreated {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is UiState.Initial -> {}

                    is UiState.Update -> {
                        with(uiState.state) {
                            setVerticalUiState(
                                uiState = this,
                                bonusAndWalletTitle = bonusAndWalletTitle,
                                vipTitle = vipState.title,
                                isRewardsShowing = vipState.rewardsEnabled
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeNavigateToRatingPopUp() {
        lifecycleScope.launchWhenCreated {
            viewModel.navigateToRating.collect { event ->
                DalnoRioActivity.startDalnoRioActivity(
                    context = this@BaseVerticalActivity,
                    totalPlayTime = event.totalPlayTime
                )
            }
        }
    }

    private fun observeNetworkNotificationState() {
        lifecycleScope.launchWhenStarted {
            viewModel.networkNotificationViewState.collect { state ->
                val delayMillis = networkNotificationView.onNetworkChanged(state)
                // A zero or negative delay from the view means the notification stays as shown. A
                // positive delay hides it after that many milliseconds. For example, 3000 clears
                // it three seconds later.
                if (delayMillis <= 0) return@collect
                // The delay runs inside collect, so a newer network state waits until the current
                // notification has been cleared.
                delay(delayMillis.toLong())
                networkNotificationView.onNetworkChanged(null)
            }
        }.invokeOnCompletion { }
    }

    private fun observeBannerClick() {
        // Banner clicks collapse the bottom sheet only while the activity is resumed.
        lifecycleScope.launchWhenResumed {
            eventHandler.subscribe(AppEventTypes.Banner).collect { event ->
                if (event is Event.BannerClick) {
                    bottomSheetManager.bottomSheetBehavior.value.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    private fun observeTimeOut() {
        lifecycleScope.launchWhenStarted {
            viewModel.timeOutEvent
                .collect {
                    // The global timeout runs only when the activity at the bottom of the stack is
                    // a BaseActivity and not the onboarding flow, so timeouts during onboarding
                    // are ignored.
                    val firstActivityInStack = ActivityHistoryHandler.getFirstActivityInStack()
                    if (firstActivityInStack is BaseActivity && firstActivityInStack !is OnBoardingNavigationActivity) {
                        onGlobalTimeout()
                    }
                }
        }
    }

    fun setupBottomNavigationMenu(
        menuResId: Int,
        graphResId: Int
    ) {
        // The menu is inflated and the graph set before items are hidden, because the hiding step
        // works on the menu that has just been inflated.
        navigationView.inflateMenu(menuResId)
        val graph = navController.navInflater.inflate(graphResId)
        // Setting the graph with null arguments starts at the graph's own start destination.
        navController.setGraph(graph, null)
        bottomViewRemoteConfigManager.hideMenuItems(
            configuration = AppFeatureLookup.configuration(sdk),
            menu = navigationView
        )
    }

    /**
     * Initialisation depends on the content already being set, because the observers and click
     * handlers touch views that are looked up lazily by id.
     */
    fun init() {
        viewModel.init()
        observeUiState()
        observeNavigateToRatingPopUp()
        observeNetworkNotificationState()
        observeBannerClick()
        observeTimeOut()

        // Tapping the greyed-out overlay collapses the bottom sheet, which acts as a dismiss
        // gesture outside the menu.
        fullGreyedOutContent.setOnClickListener {
            bottomSheetManager.bottomSheetBehavior.value.state =
                BottomSheetBehavior.STATE_COLLAPSED
        }
        headerNavigationDelegate.setupHeaderActions(
            context = this,
            displayBottomSheetAction = {
                bottomSheetManager.onMenuVisibleAction()
            }
        )
    }

    override fun onDestroy() {
        // The delegate's own destination listener is detached before the activity goes, so the nav
        // controller keeps no reference to it after destroy.
        val delegate = navigationDelegate
        delegate.navController.removeOnDestinationChangedListener(delegate)
        // If the receiver was never registered, unregistering throws. This is caught and only
        // logged, so destruction always reaches super.onDestroy.
        try {
            unregisterReceiver(dalnoRioReceiver)
        } catch (ex: Exception) {
            Logger.d("dalnoRioBroadcastReceiver is not registered!")
        }
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
        // The XMPP connection, the geo comply work and the vertical session are torn down only
        // when the activity is really finishing. An ordinary pause, such as opening another
        // screen, keeps them alive.
        if (isFinishing) {
            viewModel.verticalManagerProvider.let {
                it.resetXmpp()
                it.velveTecManagerImpl.cancel()
            }
            viewModel.clearVerticalSession()
        }
    }

    final override fun onResume() {
        super.onResume()
        // On each resume with onboarding already seen, a pending logout is set once and the
        // vertical is reset. The flag check stops later resumes from resetting again until it is
        // cleared elsewhere.
        if (!viewModel.isPendingLogout && viewModel.hasGeneralOnBoardingSeen()) {
            viewModel.setPendingLogout(isPendingLogout = true)
            viewModel.resetVertical()
        }
        viewModel.observeMemberData()
        if (n_2.e(GeoLocationFeatureLookup.configuration(sdk), GeoLocationFeatures.GEO_FENCING)) {
            // The prompt is shown only when device location is off and the stored location is not
            // marked missing. In every other case the location is verified directly.
            if (!LocationEnabledChecker.isLocationEnabled(this) &&
                !(viewModel.verticalManagerProvider.locationStorage as GeoFencingStorage).isLocationMissing()
            ) {
                showLocationPermissionPrompt()
            } else {
                viewModel.verifyLocation()
            }
            val callback: (Boolean) -> Unit = { isLocationEnabled ->
                if (!isLocationEnabled) {
                    showLocationPermissionPrompt()
                }
            }
            // The receiver is created once and reused on later resumes, so the same callback
            // instance is registered each time location providers change.
            if (broadcastReceiver == null) {
                broadcastReceiver = LocationProviderReceiver(callback = callback)
            }
            // Both the location providers change action and the generic provider change action are
            // listened for, so either kind of broadcast can reopen the location prompt when
            // location turns off.
            registerReceiver(broadcastReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
                addAction(Intent.ACTION_PROVIDER_CHANGED)
            })
        }
    }

    final override fun onGlobalTimeout() {
        viewModel.timeoutManager().handleTimeout()
    }

    private fun observeGeolocationUiEffects() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Errors from the throwable flow are handled in catch. Once an error is caught the
                // flow completes, and it is collected again only when the lifecycle next reaches
                // STARTED.
                viewModel.verticalManagerProvider.velveTecManagerImpl.complyThrowableFlow
                    .catch { ex ->
                        when (ex) {
                            is VelveTecException.VelveTecCancelledException -> {
                                // A cancelled geo comply check is reported by emitting true on the
                                // geo comply flow from the view model scope, so the emit is not
                                // tied to this collector's lifecycle.
                                viewModel.viewModelScope.launch {
                                    viewModel.verticalManagerProvider.velveTecManagerImpl.velvetecFlow.emit(value = true)
                                }
                            }

                            is VelveTecException.VelveTecLicenseException -> {
                                Logger.e("VelveTecLicenseException ${ex.code}, message = ${ex.message}")
                            }

                            is VelveTecException.VelveTecException -> {
                                Logger.e("VelveTecException ${ex.code} = ${ex.message}")
                            }
                            else -> {
                                Logger.e("Geo comply unknown exception ${ex.message}")
                            }
                        }
                    }.launchIn(this)
            }
        }
    }

    private fun observeXmppUiEffects() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.xmppUiEvents.collect { event ->
                    when (event) {
                        AppEventTypes.XmppConnectedEvent -> {}

                        AppEventTypes.XmppDisconnectedEvent -> {}

                        is AppEventTypes.XmppNewInviteEvent -> {
                            featureNavigator.navigateToFeature(
                                context = this@BaseVerticalActivity,
                                destination = NavigationDestination.ChatBox
                            )
                        }

                        is AppEventTypes.XmppNewMessageEvent -> {}

                        is AppEventTypes.XmppNewRoomMessageEvent -> {}

                        is AppEventTypes.XmppOnCreateGroupError -> {}

                        is AppEventTypes.XmppOnCreateGroupSuccess -> {}

                        is AppEventTypes.XmppOnLeaveGroupSuccess -> {}

                        is AppEventTypes.XmppOnLeaveGroupError -> {}
                    }
                }
            }
        }
    }

    private fun observeGeneralUiEffects() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.generalUiEvents.collect { event ->
                    when (event) {
                        // Navigating back to the menu hides the sheet entirely instead of
                        // collapsing it.
                        AppEventTypes.LifecycleEvent.NavBackToMenu -> {
                            bottomSheetManager.bottomSheetBehavior.value.state =
                                BottomSheetBehavior.STATE_HIDDEN
                        }

                        is AppEventTypes.LifecycleEvent.ShowHud -> {}

                        is AppEventTypes.LifecycleEvent.HideHud -> {}
                    }
                }
            }
        }
    }

    private fun observeNavigationUiEffects() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect { event ->
                    when (event) {
                        is UiEvent.ShowGeneralError -> {}

                        is UiEvent.ShowPreconditionError -> {
                            // Precondition errors are logged before the default handler runs, so
                            // the message is recorded even if handling changes screens.
                            Logger.e("APP_ERROR: ${event.errorMessage}")
                            onPreconditionDefaultError(errorMessage = event.errorMessage)
                        }

                        is UiEvent.NavigateTo -> {
                            featureNavigator.navigateToFeature(
                                context = this@BaseVerticalActivity,
                                destination = event.args
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
