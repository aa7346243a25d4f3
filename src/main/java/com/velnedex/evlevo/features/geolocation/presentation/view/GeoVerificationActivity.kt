/*
 * Runs a location verification screen: it draws a Compose share-location screen from configuration
 * data, then reacts to geofencing states and one-off events emitted by the view model. A stopped
 * state is handled in a fixed order: open app settings while a permission is awaited, ask for
 * location services, start verification if fine location is granted, or else request location
 * permissions. Effects come back through handleEffect, which stores them on the view model and
 * then redraws or shows a popup. A success finishes the screen, resolves the state in place, or
 * routes to state selection.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.configuration.offline.CoreOfflineFeatures
import com.velnedex.evlevo.core.ui.geofencing.GeoFencingPopupFragment
import com.velnedex.evlevo.features.geolocation.presentation.view.component.ShareLocationScreen
import com.velnedex.evlevo.features.geolocation.presentation.viewmodel.GeoVerificationViewModel
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.geofencing.GeofencingViewData
import app.geolocation3.GeoStateStorage
import app.geolocation4.GeoLocationResult
import app.modules.ModuleRegistry
import checks.PermissionChecker
import client.AppConfigurationProvider
import core.offline.CoreOfflineConfig
import geolocation.GeofencingState
import geoui.GeofencingEvent
import geolocation.GeolocationViewData
import geolocation.ShareLocationOutput
import location2.LocationEnabledChecker
import location2.LocationSettingsChecker
import onboarding.permission.OnBoardingActionScreenData
import export.IntentUtils
import permission.ActivityComponent
import com.velnedex.evlevo.core.managers.permission.NotificationPermissionManager
import navigation.FeatureNavigator
import logo.LogoProvider

/**
 * Hilt fills the lateinit fields by the time onCreate runs, so onCreate and the later callbacks
 * can use them; reading them earlier would throw.
 */
@AndroidEntryPoint
class GeoVerificationActivity : Hilt_GeoVerificationActivity() {
    /**
     * The view model comes from viewModels(), so the same instance outlives configuration changes;
     * onCreate also registers it as a lifecycle observer.
     */
    private val viewModel: GeoVerificationViewModel by viewModels()

    @Inject
    lateinit var geoStateStorageManagerImpl: GeoStateStorage

    @Inject
    lateinit var logoProvider: LogoProvider

    @Inject
    lateinit var appConfigProvider: AppConfigurationProvider

    @Inject
    lateinit var sdk: ModuleRegistry

    @Inject
    lateinit var intentUtilsImpl: IntentUtils
    @Inject


    lateinit var notificationPermissionManager: NotificationPermissionManager

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Every result of the location settings resolution dialog, whatever its value, is broadcast to
     * the settings checker, which reads the device state itself.
     */
    private val _req = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // The broadcast carries no extras, so the resolution's result code is not passed on.
        sendBroadcast(Intent("action.location.service.result"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen slides up on entry; onPause plays the matching slide-down only when the
        // activity is finishing.
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation)

        // 1. Initial UI Setup
        updateView(viewModel.appConfigurationManager.geolocationConfiguration.canRequestPermissions)

        // 2. Let the view model observe the activity lifecycle
        lifecycle.addObserver(viewModel)


        // 3. Observe UI state
        lifecycleScope.launchWhenStarted {
            // Because this runs under launchWhenStarted, collection is suspended while the
            // activity is below STARTED and resumes once it is started again.
            viewModel.uiState.collect { state ->
                when (state) {
                    is GeofencingState.GeofencingResultState -> {

                        when (val result = state.result) {
                            is GeoLocationResult.Success -> {
                                // Defaults to false when the caller put no
                                // ROUTE_TO_MAIN_UPON_COMPLETION extra in the intent, so the
                                // state-selection path is taken.
                                val routeToMainWhenVerificationCompleted = intent.getBooleanExtra(ROUTE_TO_MAIN_UPON_COMPLETION, false)
                                if (routeToMainWhenVerificationCompleted) {

                                    finish()
                                } else {
                                    // With the SINGLE_STATE offline feature on, the view model
                                    // resolves the state and this activity stays open. With it
                                    // off, the user is sent to state selection with
                                    // GEO_VERIFICATION as the parent screen, and this activity
                                    // closes.
                                    if (CoreOfflineConfig.getOfflineConfig(sdk).isEnabled(CoreOfflineFeatures.SINGLE_STATE)) {
                                        viewModel.resolveState()
                                    } else {
                                        featureNavigator.navigateToFeature(this@GeoVerificationActivity, NavigationDestination.StateSelection(StateSelectorParentScreen.GEO_VERIFICATION))
                                        finish()
                                    }
                                }
                            }
                            is GeoLocationResult.Idle, is GeoLocationResult.Error -> {

                                // Idle and Error show the same denial popup; its callback calls
                                // viewModel.dismiss().
                                GeoFencingPopupFragment.show(
                                    supportFragmentManager,
                                    GeofencingViewData(
                                        getString(R.string.text_geo_denial_title), viewModel.appConfigurationManager.geolocationConfiguration.needsSettingsAccess.locationIconUrl,
                                        getString(R.string.geo_fencing_location_access_denied),
                                        getString(com.evlevo.sports.R.string.retry)
                                    )
                                ) {
                                    viewModel.dismiss()
                                }
                            }

                        }
                    }

                    is GeofencingState.GeofencingLoadingState -> {

                    }

                    is GeofencingState.GeofencingInitialState -> Unit

                    is GeofencingState.GeofencingStoppedState -> {

                        // This check comes first. A pending AwaitingPermission reason means access
                        // must be granted in app settings, so settings are opened instead of
                        // requesting permissions again.
                        if (viewModel.resetReason.value is ActivityComponent.AwaitingPermission) {
                            intentUtilsImpl.openAppSettings()
                            viewModel.resetState(null)
                        } else if (!LocationEnabledChecker.isLocationEnabled(this@GeoVerificationActivity)) {

                            // The callback receives the checker's location state: when it is true
                            // the view model dismisses, and when it is false a popup with no icon
                            // and no action text is shown.
                            LocationSettingsChecker { isLocationEnabled ->
                                if(isLocationEnabled) {
                                    viewModel.dismiss()
                                } else {
                                    GeoFencingPopupFragment.show(
                                        supportFragmentManager, GeofencingViewData(
                                            getString(R.string.text_geo_service_disabled),
                                            null,
                                            getString(R.string.location_permission_required),
                                            null
                                        ),
                                        null
                                    )
                                }
                            }.apply {
                                // The request built by the geofencing manager goes out together
                                // with _req, so the result of any resolution dialog arrives in
                                // _req's callback.
                                viewModel.geofencingManager.buildLocationRequest().apply {
                                    requestLocationSettings(
                                        this@GeoVerificationActivity,
                                        _req,
                                        this
                                    )
                                }
                            }
                            // This runs right after the settings request is issued; it does not
                            // wait for the checker's callback.
                            viewModel.resetState(null)
                        }
                        else if (PermissionChecker.isPermissionGranted(this@GeoVerificationActivity, ACCESS_FINE_LOCATION)) {
                            // Only fine location is checked, so a coarse-only grant still falls
                            // through to the permission request below.
                            viewModel.startLocationVerification()
                        } else {
                            requestPermissions(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                        }


                    }
                }
            }
        }

        // 4. Handle One-off Events (Navigation)
        lifecycleScope.launch {
            // Events are collected only while the activity is resumed. Pausing cancels the
            // collection and resuming starts it again, so an event sent while paused is handled
            // only if the flow still delivers it then.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is GeofencingEvent.Proceed -> {
                            // The abbreviation is read from storage when the event arrives. The
                            // activity is not finished here, so it stays on the back stack.
                            featureNavigator.navigateToFeature(this@GeoVerificationActivity,
                                NavigationDestination.OnBoardingVerticalSelection(geoStateStorageManagerImpl.selectedGeoState.abbreviation)
                            )
                        }
                    }
                }
            }
        }

        // 5. Permission Requests
        notificationPermissionManager.getNotificationPermission()
    }

    override fun onPause() {
        super.onPause()
        // The exit animation plays only when the activity is leaving for good, not when another
        // screen, such as app settings, covers it.
        if (isFinishing) overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

    override fun onResume() {
        super.onResume()

        // hasPair is true only when fine location is granted; a coarse grant alone leaves it
        // false.
        val hasPair = PermissionChecker.isPermissionGranted(this, ACCESS_FINE_LOCATION)
        // This handles a return from app settings. Only when AwaitingPermission is pending and
        // fine location is now granted is the reason cleared and the permission-request screen
        // drawn again.
        if (viewModel.resetReason.value is ActivityComponent.AwaitingPermission && hasPair) {
            // The reason is cleared before the redraw, so a later resume does not redraw a second
            // time.
            viewModel.resetReason.value = null
            updateView(viewModel.appConfigurationManager.geolocationConfiguration.canRequestPermissions)
        }
    }

    /**
     * Each effect is first passed to resetState, so the stopped-state branch can later read it
     * back through resetReason. AwaitingPermission and SettingsDenied both redraw with the
     * settings-access content, RequestPermission restarts verification, and ShowDialog shows a
     * permission popup without icon or action.
     */
    override fun handleEffect(effect: ActivityComponent) {
        viewModel.resetState(effect)

        when (effect) {

            is ActivityComponent.RequestPermission -> {
                viewModel.startLocationVerification()
            }

            is ActivityComponent.AwaitingPermission -> {
                updateView(viewModel.appConfigurationManager.geolocationConfiguration.needsSettingsAccess)
            }

            is ActivityComponent.SettingsDenied -> {
                updateView(viewModel.appConfigurationManager.geolocationConfiguration.needsSettingsAccess)
            }

            is ActivityComponent.ShowDialog -> {
                GeoFencingPopupFragment.show(
                    supportFragmentManager, GeofencingViewData(
                        getString(R.string.permission_required),
                        null,
                        getString(R.string.location_permission_required),
                        null
                    ),
                    null
                )
            }
        }
    }

    /**
     * Each call replaces the whole Compose content through setContent. Icon and top image URLs are
     * resolved against the view model's base URL, and null URLs stay null. The view model itself
     * serves as the screen's input handler.
     */
    private fun updateView(onBoardingActionScreenData: OnBoardingActionScreenData) {
        setContent {
            ballyTheme {
                ShareLocationScreen(
                    data = ShareLocationOutput(
                        screenData = GeolocationViewData(
                            title = onBoardingActionScreenData.title,
                            details = onBoardingActionScreenData.details,
                            locationIconUrl = onBoardingActionScreenData.locationIconUrl?.let { viewModel.urlUtilsImpl.resolveUrl(it, viewModel.baseUrl).toString() },
                            topImageUrl = onBoardingActionScreenData.topImageUrl?.let { viewModel.urlUtilsImpl.resolveUrl(it, viewModel.baseUrl).toString() },
                            actionTitle = onBoardingActionScreenData.actionTitle
                        ),
                        isReleaseBuild = appConfigProvider.isReleaseBuild
                    ),
                    viewModelInputs = viewModel,
                    logoUrl = logoProvider.getLogoUrl(ProductLogoColor.WHITE)
                )
            }
        }
    }

    companion object {
        // Intent extra: when set, the activity just finishes after a successful verification
        const val ROUTE_TO_MAIN_UPON_COMPLETION = "ROUTE_TO_MAIN_UPON_COMPLETION"
    }
}
