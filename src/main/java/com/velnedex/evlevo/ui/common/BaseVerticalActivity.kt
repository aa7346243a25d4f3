/*
 * Base activity for a vertical that ties its header, bottom navigation, bottom-sheet menu and
 * greyed-out overlay to an abstract view model. onCreate picks between an onboarding check and a
 * vertical reset, registers a non-exported session-reminder receiver, adds the view model as a
 * lifecycle observer and starts four effect observers. init is public and not called from
 * onCreate; it starts the remaining observers, wires the overlay and header actions, and finishes
 * with activateVertical. onResume repeats the reset guard and runs geofencing checks, onPause
 * tears managers down only when finishing, and onDestroy detaches listeners. Subclasses must
 * assign the lateinit dependencies before the lazy members that read them are first used.
 */
package com.velnedex.evlevo.ui.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.geolocation.geolocationFeature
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
import com.velnedex.evlevo.ui.features.dalnorio.DalnoRioPopupActivity
import app.main.AppHeaderController
import location.LocationProviderReceiver
import location2.LocationEnabledChecker
import app.geolocation2.LocationController
import app.geolocation3.GeoFencingStorage
import features.FeatureFlags2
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

    /**
     * Read in this class's onCreate right after super.onCreate, so each subclass must have it
     * available by then.
     */
    abstract val viewModel: BaseVerticalViewModel

    /**
     * None of these lateinit dependencies is assigned here; reading one before a subclass sets it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var networkChangeDetector: NetworkChangeDetector
    lateinit var littleManEventHandler: LittleManEventHandler
    lateinit var featureNavigator: FeatureNavigator
    lateinit var logoProvider: LogoProvider
    /**
     * Built eagerly at construction, unlike its lateinit neighbours; setupBottomNavigationMenu
     * uses it to hide menu items.
     */
    val bottomViewRemoteConfigManager = BottomViewRemoteConfigManager()
    lateinit var urlUtils: UrlResolver

    /** Views a vertical sets up on request (GeneralUiEffect.SetupViewsRequested). */
    open fun setupViews() {}

    /** Marks the vertical as running (its activity is up). */
    abstract fun activateVertical()

    /** Hands over to the other vertical. */
    abstract fun switchVertical()

    lateinit var configurableBannerUrlProvider: ConfigurableBannerUrlProvider
    lateinit var timeOutFlowProvider: TimeOutFlowProvider
    /** Set by the vertical once its bottom navigation is set up. */
    lateinit var navigationDelegate: NavigationDelegate
    lateinit var behaviorTrackerHandler: BehaviorTrackerHandler

    /**
     * Each view lookup runs on first access and is then cached, so the layout must already be set
     * when any of them is first read.
     */
    protected val toolbarView: NavHeaderView by lazy {
        findViewById(R.id.nav_header)
    }

    val networkNotificationView: NetworkNotificationView by lazy {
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
     * The cast throws if main_nav_host is missing or is not a NavHostFragment.
     */
    val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Built on first use in init; it captures navController, toolbarView, featureNavigator and
     * behaviorTrackerHandler at that point, so those must be ready.
     */
    private val headerNavigationDelegate: AppHeaderController by lazy {
        AppHeaderController(navController, toolbarView, featureNavigator, behaviorTrackerHandler)
    }

    /**
     * The SESSION_TIMER flag is read on every open and close rather than once, so a flag change
     * applies from the next open or close.
     */
    val bottomSheetManager: BottomSheetManager by lazy {
        BottomSheetManager(
            bottomSheet = bottomSheetView,
            onMenuVisibleAction = {
                fullGreyedOutContent.visibility = View.VISIBLE
                if (FeatureFlags2.getAppFeatures(viewModel.sdk).isEnabled(AppFeatures.SESSION_TIMER)) {
                    // The timer is started inside lifecycleScope, so that coroutine is cancelled
                    // when the activity is destroyed.
                    lifecycleScope.launch { viewModel.startSessionTimer() }
                }
            },
            onMenuInvisibleAction = {
                fullGreyedOutContent.visibility = View.GONE
                if (FeatureFlags2.getAppFeatures(viewModel.sdk).isEnabled(AppFeatures.SESSION_TIMER)) {
                    viewModel.stopSessionTimer()
                }
            },
            onMenuSlide = ::onMenuSlide
        )
    }

    private val dalnoRioReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra both yield 0, so the manager always gets a number.
            val totalPlayTime = intent?.getLongExtra("TOTAL_PLAY_TIME", 0L) ?: 0L
            // A null feature lookup fails the == true test, so the reminder is then skipped, just
            // as when the feature is disabled.
            if (CoreFeatureLookup.from(viewModel.sdk)?.isEnabled(CoreFeatures.NATIVE_SESSION_REMINDER) == true) {
                viewModel.verticalManagerProvider.dalnoRioManager.onDalnoRioTriggered(context, totalPlayTime)
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; any result other than RESULT_OK does nothing.
     */
    private val requestPrecisePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                lifecycleScope.launch { viewModel.verifyLocation() }
            }
        }

    /**
     * Shows the login state: the header's state, and the side menu with the compliance logo, the
     * banner (if any) and the rewards flag.
     */
    fun setVerticalUiState(
        uiState: LoginScreenState,
        logoUrl: String,
        bannerUrl: String?,
        isRewardsShowing: Boolean
    ) {
        toolbarView.setHeaderState(uiState.headerState)
        // The bottom sheet content is replaced on every state update, so the latest state is
        // always rendered.
        bottomSheetView.setContent {
            // VerticalUiStateMenu returns something that is itself invoked by the trailing (),
            // inside the content block.
            VerticalUiStateMenu(this, uiState, logoUrl, bannerUrl, isRewardsShowing)()
        }
    }

    // The greyed-out overlay follows the bottom sheet's slide offset.
    private fun onMenuSlide(slideOffset: Float) {
        // Example: a sheet slid to offset 0.5 leaves the overlay at alpha 0.5.
        fullGreyedOutContent.alpha = slideOffset
    }

    fun showLocationPermissionPrompt() {
        val geofencingManager = viewModel.verticalManagerProvider.geofencingManager
        // Geofencing is switched off before the verification screen opens;
        // routeToMainUponCompletion = false keeps that flow from routing to main when it ends.
        geofencingManager.updateEnabled(false)
        featureNavigator.navigateToFeature(
            context = this,
            destination = NavigationDestination.GeoVerification(routeToMainUponCompletion = false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When onboarding was already seen, isPendingLogout is set here so the guard in onResume
        // skips a second reset. With seen = true, onCreate resets and sets the flag, and onResume
        // then skips. With seen = false, a later onResume resets once onboarding is seen.
        if (!viewModel.hasGeneralOnBoardingSeen()) {
            viewModel.checkOnBoardingCompleted()
        } else {
            viewModel.isPendingLogout = true
            viewModel.resetVertical()
        }
        // RECEIVER_NOT_EXPORTED stops other apps from triggering the session-reminder popup
        // through this action.
        ContextCompat.registerReceiver(
            this,
            dalnoRioReceiver,
            IntentFilter("ACTION_SHOW_SESSION_REMINDER_POPUP"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Adding the view model as an observer lets it follow the activity lifecycle directly.
        lifecycle.addObserver(viewModel)
        // These observers start in onCreate, independent of init. General, geolocation and
        // navigation run until destroy; XMPP restarts each time the activity reaches STARTED.
        observeGeneralUiEffects()
        observeGeolocationUiEffects()
        observeNavigationUiEffects()
        observeXmppUiEffects()
    }

    private fun observeBannerClick() {
        lifecycleScope.launch {
            // Banner events are collected only while RESUMED, so clicks emitted while paused are
            // not seen by this collector.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventHandler.observe(AppEventTypes.Banner).collect { event ->
                    if (event is Event.BannerClick) {
                        bottomSheetManager.bottomSheetBehavior.value.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }
    }

    fun setupBottomNavigationMenu(
        menuResId: Int,
        graphResId: Int
    ) {
        navigationView.inflateMenu(menuResId)
        val graph = navController.navInflater.inflate(graphResId)
        navController.setGraph(graph, null)
        // Items are hidden only after the menu is inflated, so the items exist. setGraph with null
        // arguments replaces any earlier graph.
        bottomViewRemoteConfigManager.hideMenuItems(
            configuration = FeatureFlags2.getAppFeatures(sdk),
            menu = navigationView
        )
    }

    fun init() {
        // The view model is initialised before any observer below starts collecting.
        viewModel.init()
        lifecycleScope.launch { UiStateObserver(this@BaseVerticalActivity).observe() }
        lifecycleScope.launch { RatingPopUpObserver(this@BaseVerticalActivity).observe() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The observer gets the repeatOnLifecycle scope, so its work stops whenever the
                // activity drops below STARTED.
                NetworkNotificationObserver(this@BaseVerticalActivity).observe(this)
            }
        }
        observeBannerClick()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { TimeOutObserver(this@BaseVerticalActivity).observe() }
        }

        // Tapping the overlay collapses the sheet, which in turn hides the overlay through
        // onMenuInvisibleAction.
        fullGreyedOutContent.setOnClickListener {
            bottomSheetManager.bottomSheetBehavior.value.state =
                BottomSheetBehavior.STATE_COLLAPSED
        }
        headerNavigationDelegate.setupHeaderActions(
            context = this,
            displayBottomSheetAction = {
                bottomSheetManager.bottomSheetBehavior.value.state =
                    BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        )
        // Called last, so the vertical is marked running only after all wiring is in place.
        activateVertical()
    }

    override fun onDestroy() {
        // navigationDelegate is set only after bottom navigation setup, so this check stops a
        // destroy that happens earlier from throwing.
        if (this::navigationDelegate.isInitialized) {
            val delegate = navigationDelegate
            delegate.navController.removeOnDestinationChangedListener(delegate)
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. It is logged and ignored so super.onDestroy still runs.
        try {
            unregisterReceiver(dalnoRioReceiver)
        } catch (ex: Exception) {
            Logger.d("dalnoRioBroadcastReceiver is not registered!")
        }
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
        // isFinishing is false on a plain background or a configuration change, so only a real
        // exit stops XMPP, cancels the manager and clears the session.
        if (isFinishing) {
            viewModel.verticalManagerProvider.let {
                it.xmppManager.stop()
                it.velveTecManagerImpl.cancel()
            }
            viewModel.clearVerticalSession()
        }
    }

    final override fun onResume() {
        super.onResume()
        // The reset guard: it runs at most once while isPendingLogout stays true.
        if (!viewModel.isPendingLogout && viewModel.hasGeneralOnBoardingSeen()) {
            viewModel.isPendingLogout = true
            viewModel.resetVertical()
        }
        viewModel.observeMemberData()
        if (sdk.geolocationFeature.isEnabled(GeoLocationFeatures.GEO_FENCING)) {
            // Example: location off and isLocationMissing false shows the prompt. Location off
            // with isLocationMissing true, or location on, verifies instead.
            if (!LocationEnabledChecker.isLocationEnabled(this) &&
                !viewModel.verticalManagerProvider.geofencingStorageManager.isLocationMissing()
            ) {
                showLocationPermissionPrompt()
            } else {
                lifecycleScope.launch { viewModel.verifyLocation() }
            }
            val callback: (Boolean) -> Unit = { isLocationEnabled ->
                if (!isLocationEnabled) {
                    showLocationPermissionPrompt()
                }
            }
            // The receiver is created once and reused on later resumes. Its callback opens the
            // prompt only when the provider change reports location disabled.
            if (broadcastReceiver == null) {
                broadcastReceiver = LocationProviderReceiver(providersChangedListener = callback)
            }
            // Listens for both provider-change actions. It is exported so broadcasts sent by the
            // system reach it.
            ContextCompat.registerReceiver(this, broadcastReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
                addAction(Intent.ACTION_PROVIDER_CHANGED)
            }, ContextCompat.RECEIVER_EXPORTED)
        }
    }

    /**
     * The keep-alive the session timer runs while a member is logged in: the view model's
     * finished callback sends it.
     */
    final override fun onSessionTimeout() = viewModel.navigationHost.onFinished()

    private fun observeGeolocationUiEffects() {
        // Runs for the activity's whole life, without restarting on STARTED.
        lifecycleScope.launch { GeolocationUiEffectsObserver(this@BaseVerticalActivity).observe() }
    }

    private fun observeXmppUiEffects() {
        lifecycleScope.launch {
            // Restarts each time the activity reaches STARTED and is cancelled when it stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) { XmppEffectObserver(this@BaseVerticalActivity).observe() }
        }
    }

    private fun observeGeneralUiEffects() {
        lifecycleScope.launch { GeneralUiEffectsObserver(this@BaseVerticalActivity).observe() }
    }

    private fun observeNavigationUiEffects() {
        lifecycleScope.launch { NavigationUiEffectsObserver(this@BaseVerticalActivity).observe() }
    }
}
