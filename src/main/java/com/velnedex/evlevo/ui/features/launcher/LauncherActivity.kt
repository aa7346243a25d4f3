/*
 * Drives app start-up: it shows a splash screen, starts the router and view model, and registers
 * the in-app update controller with a local callback. It then maps each update state from the view
 * model to a popup, an update attempt, a geolocation step, a Compose screen or a hand-off to the
 * next activity. A separate observer turns geolocation results into either a config fetch for the
 * chosen state or a geo verification screen. The content frame saved in onCreate is later used by
 * the exit animation. The intent replaced in onNewIntent is what the Completed and Loading
 * branches read.
 */
package com.velnedex.evlevo.ui.features.launcher

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.configuration.offline.CoreOfflineFeatures
import com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigActivity
import com.velnedex.evlevo.features.geolocation.config.GeoLocationFeatures
import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen
import com.velnedex.evlevo.ui.features.launcher.common.ActivitySelectionHandler
import com.velnedex.evlevo.ui.features.launcher.mvvm.vm.LauncherViewModel
import com.velnedex.evlevo.ui.features.launcher.popup.LauncherDialogPopup
import com.velnedex.evlevo.ui.features.launcher.popup.LauncherDialogPopupType
import com.velnedex.evlevo.ui.features.launcher.screen.LauncherScreen
import com.velnedex.evlevo.ui.features.launcher.screen.RetryScreen
import com.velnedex.evlevo.ui.features.launcher.screen.StateLoaderScreen
import com.velnedex.evlevo.ui.features.onboarding.OnBoardingVerticalSelectionHandler
import com.velnedex.evlevo.ui.features.statechange.StateChangeHandler
import com.velnedex.compose.theme.ballyTheme
import core.ServiceContainer
import com.velnedex.evlevo.core.ui.BaseActivity
import app.animation.BaseLauncherActivity
import app.animation.HideOnAnimationEnd
import app.geolocation.geolocationFeature
import app.geolocation4.GeoLocationResult
import app.geolocation3.GeoStateStorage
import geoverification.GeoVerificationStatusProvider
import app.update.AppUpdateController
import app.update.InAppUpdateCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.update.state.UpdateState
import location2.LocationEnabledChecker
import logging.Logger
import logo.LogoProvider
import navigation.FeatureNavigator
import core.offline.CoreOfflineConfig
import retry.LauncherRetryListener
import lm.RouteCheckResult
import routing2.Router2
import shortcut.ShortcutCreator
import app.storage.TrackingStorage
import navigation4.VerticalProvider

/**
 * A [BaseActivity] that serves as the launcher for the application.
 *
 * This activity is responsible for:
 * - Handling application updates via [AppUpdateController].
 * - Managing the initial state of the application.
 * - Coordinating with the [LauncherViewModel] to fetch configurations and determine the next navigation step.
 */
class LauncherActivity : BaseLauncherActivity(), LauncherRetryListener {
    /**
     * Injected by the DI framework, so none of these lateinit fields may be read before
     * super.onCreate has run.
     */
    @Inject
    lateinit var shortcutManager: ShortcutCreator

    /**
     * Read both when deciding whether a geo state has been chosen and when picking which state the
     * loader screen shows.
     */
    @Inject
    lateinit var geoStateStorageManager: GeoStateStorage

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Used only to decide whether acquisition is tracked for this launch.
     */
    @Inject
    lateinit var trackingStorageManager: TrackingStorage

    @Inject
    lateinit var stateChangeHandler: StateChangeHandler

    @Inject
    lateinit var verticalSelectionHandler: OnBoardingVerticalSelectionHandler

    /**
     * A null vertical sends the user back to selection, even when a geo state is stored.
     */
    @Inject
    lateinit var verticalProvider: VerticalProvider

    @Inject
    lateinit var logoProvider: LogoProvider

    /**
     * Resolves which activity the Loading state starts, using this activity's current intent.
     */
    @Inject
    lateinit var activitySelectionHandler: ActivitySelectionHandler

    /**
     * ViewModel for the launcher screen, responsible for business logic and state management.
     */
    private val viewModel by viewModels<LauncherViewModel>()

    /**
     * The root view of the launcher activity, used for animations.
     */
    private lateinit var uiView: View

    /**
     * Implementation of [InAppUpdateCallback] to handle UI dialog interactions from the update controller.
     */
    private inner class UpdateDialogCallback : InAppUpdateCallback {
        /**
         * Displays a custom dialog popup for update information or requirements.
         *
         * @param message Optional reason, only logged.
         * @param url Optional URL for the update.
         * @param forceUpdate Whether the update is mandatory.
         */
        override fun showCustomPopup(message: String?, url: String?, forceUpdate: Boolean) {
            // The message is only written to the log and never reaches the dialog; the null case
            // passed from the UrlRequired branch logs nothing.
            message?.let { Logger.instance.d("Falling back to show custom popup..... [ $it ]") }

            // No dialog is shown once the activity is finishing, so a fallback that arrives late
            // is dropped silently.
            if (isFinishing) return
            // For example, forceUpdate = true gives TYPE_FORCE_UPDATE; false gives
            // TYPE_SOFT_UPDATE, and the url is passed through unchanged in both cases, even when
            // it is null.
            val dialogType =
                if (forceUpdate) LauncherDialogPopupType.TYPE_FORCE_UPDATE else LauncherDialogPopupType.TYPE_SOFT_UPDATE
            LauncherDialogPopup.Launcher.show(supportFragmentManager, dialogType, url)
        }

        /**
         * Called when the update flow is cancelled or failed.
         *
         * @param shouldFinish Whether the activity should be closed.
         */
        override fun finishOrRetry(shouldFinish: Boolean) {
            // A retry goes through retry() below, so it re-runs the remote config fetch rather
            // than the update attempt itself.
            if (shouldFinish) finish() else retry()
        }
    }

    /**
     * Controller responsible for managing Google Play in-app updates.
     */
    @Inject
    lateinit var googleInAppUpdateManager: AppUpdateController

    /**
     * Provider for geographical verification status.
     */
    @Inject
    lateinit var geoVerificationStatusProvider: GeoVerificationStatusProvider

    /**
     * Callback instance for update-related UI interactions.
     */
    private val updateCallback = UpdateDialogCallback()

    /**
     * Router started when the launcher is created.
     */
    @Inject
    lateinit var router: Router2

    /**
     * API passed to the state change handler.
     */
    @Inject
    lateinit var sportsApi: ServiceContainer

    /**
     * Checks if the user is verified based on their geolocation status.
     */
    private suspend fun isUserGeoVerified(): Boolean {
        // Only RouteAllowed counts as verified; every other status, whatever its kind, is treated
        // as unverified.
        return geoVerificationStatusProvider.getGeoVerificationStatus() == RouteCheckResult.RouteAllowed
    }

    /**
     * Retries fetching the remote configs.
     */
    override fun retry() {
        viewModel.fetchRemoteConfigs()
    }

    /**
     * Forwards activity results to the in-app update controller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the result Intent is not passed to the
        // controller.
        googleInAppUpdateManager.onActivityResult(requestCode, resultCode)
    }

    /**
     * Initializes the activity, sets up the launcher UI, and begins the initialization flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen runs before super.onCreate and before the content view is set.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // The shortcut to the external dev config screen is created only while the external config
        // flag is off.
        if (!appConfigurationProvider.isExternalConfigEnabled) {
            shortcutManager.create(ExternalDevConfigActivity::class.java)
        }
        // The content frame is looked up before the launcher layout is inflated into it, so uiView
        // holds the frame itself and not the inflated layout.
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        setContentView(R.layout.activity_launcher)
        uiView = rootView

        // The router is started before the view model, so it is already running when the view
        // model begins its work.
        router.init()

        viewModel.init()

        // The controller is registered here, in onCreate, so it is already holding updateCallback
        // before any AppUpdateRequired state can reach it, because collection starts only once the
        // activity is STARTED.
        googleInAppUpdateManager.registerController(updateCallback, this)

        // Any result other than Success, whatever its kind, opens geo verification with true; only
        // Success moves on to loading the chosen state's config.
        viewModel.geoLocationResult.observe(this) { result ->
            when (result) {
                is GeoLocationResult.Success -> viewModel.fetchRemoteConfigForChosenState()
                else -> featureNavigator.navigateToFeature(this, NavigationDestination.GeoVerification(true))
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity is stopped and starts again on the next start, so
            // states are handled only while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is UpdateState.Idle -> {}

                        is UpdateState.Failed -> {
                            // The failure message becomes the maintenance popup's url argument.
                            LauncherDialogPopup.Launcher.show(
                                supportFragmentManager,
                                LauncherDialogPopupType.TYPE_MAINTENANCE,
                                state.message
                            )
                        }

                        is UpdateState.Unavailable -> {
                            LauncherDialogPopup.Launcher.show(
                                supportFragmentManager,
                                LauncherDialogPopupType.TYPE_UNSUPPORTED,
                                null
                            )
                        }

                        is UpdateState.AppUpdateRequired -> {
                            // Failures inside the update flow come back through the callback that
                            // was registered in onCreate.
                            googleInAppUpdateManager.attemptGoogleInAppUpdate(
                                url = state.url,
                                forceUpdate = state.isRequired,
                            )
                        }

                        is UpdateState.UrlRequired -> {
                            // This skips the in-app update attempt and goes straight to the custom
                            // popup, as if the controller had fallen back to it.
                            updateCallback.showCustomPopup(
                                message = null,
                                url = state.url,
                                forceUpdate = state.isRequired
                            )
                        }

                        is UpdateState.VersionChecked -> {
                            // Any stored state other than NotSupported counts as selected.
                            val isGeoStateSelected = geoStateStorageManager.getSelectedGeoState() != GeoState.NotSupported
                            // For example, if a state is stored but the vertical is null, this
                            // branch runs: with geofencing off the user is sent to state
                            // selection, and with it on the user is sent to geo verification with
                            // false.
                            if (!isGeoStateSelected || verticalProvider.getVertical() == null) {
                                lifecycleScope.launch {
                                    featureNavigator.navigateToFeature(
                                        this@LauncherActivity,
                                        if (!sdk.geolocationFeature.isEnabled(GeoLocationFeatures.GEO_FENCING)) {
                                            NavigationDestination.StateSelection(StateSelectorParentScreen.GEO_VERIFICATION)
                                        } else {
                                            NavigationDestination.GeoVerification(false)
                                        }
                                    )
                                }
                                // finish is called without waiting for the launched navigation
                                // coroutine.
                                finish()
                            } else if (sdk.geolocationFeature.isEnabled(GeoLocationFeatures.GEO_FENCING) &&
                                !viewModel.geofencingStorageManager.isLocationMissing()
                            ) {
                                lifecycleScope.launch {
                                    // Both checks must pass; a verified user with location
                                    // services turned off still goes to geo verification with
                                    // true.
                                    if (isUserGeoVerified() && LocationEnabledChecker.isLocationEnabled(this@LauncherActivity)) {
                                        viewModel.startLocationVerification()
                                    } else {
                                        featureNavigator.navigateToFeature(
                                            this@LauncherActivity,
                                            NavigationDestination.GeoVerification(true)
                                        )
                                    }
                                }
                            } else {
                                // This is reached with geofencing disabled, or when it is enabled
                                // but the location is missing, and in both cases a state and a
                                // vertical are present.
                                viewModel.fetchRemoteConfigForChosenState()
                            }
                        }

                        is UpdateState.Loading -> {
                            lifecycleScope.launch {
                                // The current intent is passed along, so extras from the latest
                                // onNewIntent reach the resolver.
                                val intent = activitySelectionHandler.getStartedActivity(
                                    this@LauncherActivity,
                                    this@LauncherActivity.intent
                                )
                                // The next activity is started before this one finishes, and only
                                // after that does the exit animation begin.
                                startActivity(intent)
                                finish()
                                // The animation targets the content frame kept in uiView, which
                                // stays attached when setContent replaces the launcher layout; it
                                // must already be set in onCreate before any state is collected.
                                uiView.revealWithCircularAnimation()
                            }
                        }

                        is UpdateState.ConfigLoaded -> {
                            // The retry screen gets the view model itself, so a retry from that
                            // screen goes straight to the view model.
                            setContent {
                                RetryScreen(
                                    viewModel = viewModel,
                                    launcherState = state,
                                    appConfigurationProvider = appConfigurationProvider,
                                    launchExternalDevConfigurationScreen = {
                                        startActivity(
                                            Intent(this@LauncherActivity, ExternalDevConfigActivity::class.java)
                                        )
                                    },
                                )
                            }
                        }

                        is UpdateState.Completed -> {
                            // Lets the window extend beyond the screen bounds before the Compose
                            // launcher content replaces the layout.
                            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                            setContent {
                                ballyTheme {
                                    // True only when the intent carries LAUNCHED_BY_STATE_SELECTOR
                                    // = true and the offline SINGLE_STATE feature is off; for
                                    // example, the extra set to true with SINGLE_STATE on still
                                    // gives the plain LauncherScreen.
                                    val singleState = intent.getBooleanExtra(
                                        "LAUNCHED_BY_STATE_SELECTOR",
                                        false
                                    ) && !CoreOfflineConfig.getOfflineConfig(sdk)
                                        .isEnabled(CoreOfflineFeatures.SINGLE_STATE)

                                    if (singleState) {
                                        // The stored geo state is shown on the loader screen
                                        // whether or not it is NotSupported.
                                        val geoState = geoStateStorageManager.getSelectedGeoState()
                                        StateLoaderScreen(
                                            userState = geoState,
                                            logoUrl = logoProvider.getDefaultLogoUrl()
                                        )
                                    } else {
                                        LauncherScreen(
                                            defaultLogoUrl = logoProvider.getDefaultLogoUrl()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Runs after every emitted state, Idle included; for example, Idle with
                    // resultDelivered and isLoading both false starts checkVersion(false).
                    if (!viewModel.resultDelivered && !viewModel.isLoading) {
                        viewModel.checkVersion(false)
                    }
                }
            }
        }

        // Tracking is off only for a launch whose action is "action.deeplink" and whose active
        // activity list contains this class's simple name; a null list makes the comparison false
        // against true, so tracking stays on.
        viewModel.trackAcquisition = intent.action != "action.deeplink" || (trackingStorageManager.getActiveActivities()?.contains(this::class.java.simpleName) != true)

        // Registered after the collector has been set up, with the injected service container
        // passed to the state change handler.
        stateChangeHandler.registerStateChangeCallbacks(this, sportsApi)
        verticalSelectionHandler.registerVerticalSelectionCallbacks()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so that later reads, such as the
        // LAUNCHED_BY_STATE_SELECTOR check and the intent passed to the selection handler, see the
        // newest one.
        setIntent(intent)
    }

    /**
     * Shrinks the view out with a circular reveal from its centre.
     */
    private fun View.revealWithCircularAnimation() {
        // The radius starts at the larger side and shrinks to zero; for a 1080×1920 view the
        // centre is (540, 960) and the start radius is 1920, which is more than the roughly 1101
        // pixels from the centre to a corner, so the whole view is covered at the start.
        val animator: Animator = ViewAnimationUtils.createCircularReveal(
            this,
            width / 2,
            height / 2,
            maxOf(width, height).toFloat(),
            0f
        )
        // The animation lasts 650 ms after a 20 ms delay, with linear timing so the radius shrinks
        // at a constant rate.
        animator.duration = 650L
        animator.startDelay = 20L
        animator.interpolator = LinearInterpolator()
        // A HideOnAnimationEnd listener is attached to this view before the animation starts.
        animator.addListener(HideOnAnimationEnd(this))
        animator.start()
    }
}
