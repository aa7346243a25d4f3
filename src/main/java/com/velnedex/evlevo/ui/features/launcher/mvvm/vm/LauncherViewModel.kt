package com.velnedex.evlevo.ui.features.launcher.mvvm.vm

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.velnedex.evlevo.core.configuration.CoreFeatures
import com.velnedex.evlevo.core.managers.googleupdate.VersionStatus
import com.velnedex.evlevo.features.geolocation.managers.StateConfigurationManager
import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.evlevo.features.geolocation.models.LocationErrorType
import com.velnedex.evlevo.features.geolocation.providers.DeviceGPSCoordinatesProvider
import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import com.velnedex.evlevo.ui.features.launcher.mvvm.model.ConfigType
import com.velnedex.evlevo.core.managers.configuration.AppConfigurationManager
import location.CountryCoordinatesProvider
import app.environment.EnvironmentProvider
import app.config4.CoreFeatureLookup
import app.geolocation2.LocationController
import app.geolocation3.GeoFencingStorage
import app.geolocation3.GeoStateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launcher.UpdateRepository
import app.update.state.UpdateState
import app.geolocation4.GeoLocationResult
import logging.Logger
import net.sydalor.Result2 as Result
import app.tracking.impl.EventTrackingDispatcher
import app.update.AppUpdateChecker
import app.update.AppVersionConfig
import app.url.VersionComparator
import java.util.Locale

/**
 * ViewModel responsible for handling remote configuration fetching, version verification,
 * geolocation checks, and application state management for the launcher screen.
 *
 * This ViewModel interacts with multiple managers to perform operations such as:
 * - Fetching configuration and version files.
 * - Fencing and geolocation handling.
 * - Determining the current and target application state.
 * - Tracking acquisition metrics.
 *
 * The state is managed using [UpdateState] and emitted as a [StateFlow] for reactive UI updates.
 *
 * @property repository Repository used for fetching remote data such as version information.
 * @property configManager Manager used for fetching and processing remote app configuration.
 * @property versionManager Manager used for checking app version state and determining update status.
 * @property geofencingManager Manager used to handle geofencing logic and coordinate location results.
 * @property deviceGPSCoordinatesProvider Provider used to obtain the device's current GPS coordinates.
 * @property geofencingStorageManager Storage handler for saving geofencing data or status.
 * @property environmentProviderImpl Environment provider for retrieving environment-specific values (e.g., base URL).
 * @property geoStateStorageManager Handler for managing geolocation state storage (selected and previous state).
 * @property stateConfigurationManager Manager responsible for configuring the app based on the selected geo-state.
 * @property countryCoordinatesProvider Provider of geographic boundaries for specific countries used in geofencing.
 * @property acquisitionTrackerHandler Event dispatcher for tracking user acquisition events.
 *
 * @see AppUpdateChecker
 * @see EventTrackingDispatcher
 * @see StateConfigurationManager
 */
class LauncherViewModel internal constructor(
    private val repository: UpdateRepository,
    private val configManager: AppConfigurationManager,
    private val versionManager: AppUpdateChecker,
    private val geofencingManager: LocationController,
    private val deviceGPSCoordinatesProvider: DeviceGPSCoordinatesProvider,
    val geofencingStorageManager: GeoFencingStorage,
    private val environmentProviderImpl: EnvironmentProvider,
    private val geoStateStorageManager: GeoStateStore,
    private val stateConfigurationManager: StateConfigurationManager,
    private val countryCoordinatesProvider: CountryCoordinatesProvider,
    private val acquisitionTrackerHandler: EventTrackingDispatcher,
) : ViewModel() {

    /**
     * Exposed as mutable, so callers outside this class can also set the state directly; the
     * isLoading and resultDelivered flags are updated only through setState.
     */
    val state = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val geoLocationResult = MutableLiveData<GeoLocationResult>()

    var isLoading = false
    var resultDelivered = false

    /**
     * Whether an app-open acquisition event is tracked once the state-specific configuration has loaded.
     */
    var trackAcquisition = false

    /**
     * Registers a callback to the geofencing manager to receive location results.
     *
     * This function sets up a listener on the [geofencingManager] to receive geolocation results.
     * When a result is received, it updates the [geoLocationResult] LiveData to notify observers.
     */
    fun init() {
        // Assigning replaces any earlier listener, so calling init again keeps only one callback;
        // results from geofencing reach observers through geoLocationResult.
        geofencingManager.listener = { data ->
            Logger.debug("We have a result $data")
            geoLocationResult.postValue(data)
        }
    }

    /**
     * Fetches the latest remote version configuration using the provided [forceCheck] flag.
     *
     * This function loads the version file from the remote repository, verifies configuration
     * and compares the current app version to determine compatibility and status.
     *
     * @param forceCheck A flag indicating whether to force a version check even if a result was already delivered.
     */
    fun checkVersion(forceCheck: Boolean) {
        // && binds tighter than ||, so this reads forceCheck || (!resultDelivered && !isLoading):
        // a forced check always runs, even while another load is in flight.
        if (forceCheck || !resultDelivered && !isLoading) {
            isLoading = true
            Logger.info("Loading remote version file...")
            viewModelScope.launch {
                // setState also clears isLoading and sets resultDelivered, so this first emission
                // already unblocks a second non-forced call before the version file has arrived.
                setState(UpdateState.Completed)

                val response =
                    withContext(Dispatchers.IO) {
                        val baseUrl = environmentProviderImpl.getBaseUrl()
                        val environmentName = environmentProviderImpl.getPath()
                        repository.getVersionFile(
                            "$baseUrl${environmentName}nps-versions.json",
                        )
                    }

                // A failed version file download skips the remote config fetch entirely and
                // reports VERSION_FILE as the failed step.
                when (val result = response.response) {
                    is Result.Success -> fetchRemoteConfigForGoogleInAppUpdate(result.data)
                    is Result.Error -> setState(UpdateState.ConfigLoaded(ConfigType.VERSION_FILE))
                }
            }
        }
    }

    /**
     * Fetches the state-agnostic remote configuration and then maps the given version
     * configuration to the matching update state.
     */
    private fun fetchRemoteConfigForGoogleInAppUpdate(config: AppVersionConfig) {
        viewModelScope.launch {
            setState(UpdateState.Completed)
            val isStateAgnosticSuccess = configManager.prepareStateAgnosticConfigs()
            if (isStateAgnosticSuccess) {
                val appVersion = versionManager.provider.versionInfo.name
                val osVersion = Build.VERSION.RELEASE
                // With the in-app update feature on, an update goes through Play (AppUpdateRequired);
                // with it off, the app's own popup with the download URL (UrlRequired). The first
                // argument of both says whether the update is required (below the minimum version).
                val isInAppUpdateEnable = CoreFeatureLookup.from(versionManager.sdk)
                    ?.isEnabled(CoreFeatures.GOOGLE_IN_APP_UPDATE) == true
                val maintenanceNilCheck = config.maintenanceMessage != null
                // compareVersions(a, b) < 0 is taken to mean the device value is below the
                // configured minimum, e.g. minimum "8.0" against release "7.1" gives a negative
                // result and blocks the app.
                val osLowerThanMin = VersionComparator.compareVersions(config.minimumAllowedOSVersion, osVersion) < 0
                // The app-version branches below only apply when this holds; if the OS is neither
                // below the allowed minimum nor supported, the result falls through to UNKNOWN and
                // the user sees VersionChecked.
                val osIsSupported = VersionComparator.compareVersions(config.minimumSupportedOSVersion, osVersion) >= 0

                // If the app is below both the minimum and the latest version, the minimum branch
                // is matched first, so the required update is chosen over the optional one.
                val lowerThanMinAppVersion =
                    VersionComparator.compareVersions(config.minimumAppVersion, appVersion) < 0
                val lowerThanLatestAppVersion =
                    VersionComparator.compareVersions(config.latestAppVersion, appVersion) < 0

                // Branch order sets priority: a maintenance message wins over every version check,
                // and an OS below the allowed minimum wins over any app update prompt.
                val status =
                    when {
                        maintenanceNilCheck -> VersionStatus.MAINTENANCE
                        osLowerThanMin -> VersionStatus.LOWER_THAN_MIN_ALLOWED_OS
                        osIsSupported && lowerThanMinAppVersion -> {
                            if (isInAppUpdateEnable) {
                                VersionStatus.LOWER_THAN_MIN_APP_VERSION
                            } else {
                                VersionStatus.LOWER_THAN_MIN_APP_VERSION_IN_APP_UPDATE_DISABLED
                            }
                        }
                        osIsSupported && lowerThanLatestAppVersion -> {
                            if (isInAppUpdateEnable) {
                                VersionStatus.LOWER_THAN_LATEST_APP_VERSION
                            } else {
                                VersionStatus.LOWER_THAN_LATEST_APP_VERSION_IN_APP_UPDATE_DISABLED
                            }
                        }
                        else -> VersionStatus.UNKNOWN
                    }

                val newState =
                    when (status) {
                        // Only reached when maintenanceMessage is non-null, so Failed never
                        // receives a null message from this path.
                        VersionStatus.MAINTENANCE -> UpdateState.Failed(config.maintenanceMessage)
                        VersionStatus.LOWER_THAN_MIN_ALLOWED_OS -> UpdateState.Unavailable
                        VersionStatus.LOWER_THAN_MIN_APP_VERSION -> UpdateState.AppUpdateRequired(
                            true,
                            config.downloadURL,
                        )
                        VersionStatus.LOWER_THAN_MIN_APP_VERSION_IN_APP_UPDATE_DISABLED -> UpdateState.UrlRequired(
                            true,
                            config.downloadURL,
                        )
                        VersionStatus.LOWER_THAN_LATEST_APP_VERSION -> UpdateState.AppUpdateRequired(
                            false,
                            config.downloadURL,
                        )
                        VersionStatus.LOWER_THAN_LATEST_APP_VERSION_IN_APP_UPDATE_DISABLED -> UpdateState.UrlRequired(
                            false,
                            config.downloadURL,
                        )
                        VersionStatus.UNKNOWN -> UpdateState.VersionChecked
                    }
                setState(newState)
            } else {
                // A failed state-agnostic fetch is reported with its config type so the UI can
                // tell which step failed; no version status is computed in that case.
                setState(UpdateState.ConfigLoaded(ConfigType.STATE_AGNOSTIC))
            }
        }
    }

    /**
     * Fetches the state-agnostic remote configuration.
     */
    fun fetchRemoteConfigs() {
        viewModelScope.launch {
            setState(UpdateState.Completed)
            val isStateAgnosticSuccess = configManager.prepareStateAgnosticConfigs()
            if (isStateAgnosticSuccess) {
                setState(UpdateState.VersionChecked)
            } else {
                setState(UpdateState.ConfigLoaded(ConfigType.STATE_AGNOSTIC))
            }
        }
    }

    /**
     * Fetches the remote configuration for state-specific settings and geolocation state handling.
     *
     * This function retrieves the currently selected state and the previously stored state, compares them,
     * and triggers any configuration updates if the state has changed. It also handles tracking app open
     * events if acquisition tracking is enabled.
     *
     * The function performs the following:
     * - Retrieves and compares selected and previous geolocation states.
     * - Updates storage if the state has changed.
     * - Calls the state configuration manager to apply necessary settings.
     * - Tracks acquisition events if enabled.
     */
    fun fetchRemoteConfigForChosenState() {
        viewModelScope.launch {
            setState(UpdateState.Completed)
            // The selected state is read once here and compared by stateName to the last stored
            // one; a missing or unknown stored name falls back to NotSupported.
            val selectedState = geoStateStorageManager.selectedGeoState
            val geoStateName = geoStateStorageManager.storage.get(PREVIOUS_GEO_STATE_SELECTED) as String?
            val previousState = GeoState.entries.firstOrNull {
                // Both sides are lowercased with Locale.ROOT so the match does not depend on the
                // device locale, e.g. "NJ" and "nj" compare equal.
                it.stateName.lowercase(Locale.ROOT) == geoStateName?.lowercase(Locale.ROOT)
            } ?: GeoState.NotSupported
            val hasStateChanged = selectedState.stateName != previousState.stateName
            if (hasStateChanged) {
                // The new name is stored before configuration runs, so if onStateSelected fails,
                // the next launch no longer sees a change for this state.
                geoStateStorageManager.storage.put(selectedState.stateName, PREVIOUS_GEO_STATE_SELECTED)
            }
            val isStateSpecificSuccess = stateConfigurationManager.onStateSelected(selectedState, hasStateChanged)
            if (isStateSpecificSuccess) {
                setState(UpdateState.Loading)
                if (trackAcquisition) {
                    // The jurisdiction is read again from storage rather than from selectedState,
                    // so it reflects any change made during onStateSelected.
                    acquisitionTrackerHandler.track(
                        AcquisitionType.APP_OPEN,
                        mapOf("jurisdiction" to geoStateStorageManager.selectedGeoState.stateName),
                        null,
                    )
                }
            } else {
                setState(UpdateState.ConfigLoaded(ConfigType.STATE_SPECIFIC))
            }
        }
    }

    /**
     * Starts the location verification process.
     *
     * This function retrieves the device's GPS coordinates. It then handles the result by:
     * - Posting a location error to [geoLocationResult] if no coordinates are available.
     * - Otherwise, passing the coordinates and the country boundaries to the geofencing manager.
     */
    fun startLocationVerification() {
        viewModelScope.launch {
            val result = deviceGPSCoordinatesProvider.getDeviceGPSCoordinates()
            // A null result and a result without coordinates are both reported as LocationError;
            // the geofencing manager is called only with real coordinates.
            if (result?.coordinates == null) {
                geoLocationResult.postValue(GeoLocationResult.Error(LocationErrorType.LocationError))
                return@launch
            }
            // After the check above this elvis cannot be taken; it only gives the compiler a
            // non-null value, since the property is read a second time.
            val coordinates = result.coordinates ?: return@launch
            Logger.debug("Current coordinated is $coordinates")
            val boundaries = countryCoordinatesProvider.getCountryCoordinates()
            geofencingManager.handleResult(boundaries, coordinates, result)
        }
    }

    /**
     * Every emission, including the intermediate Completed ones, marks the result as delivered and
     * loading as finished; after the first emission a call to checkVersion(false) does nothing
     * until forceCheck is passed.
     */
    private fun setState(newState: UpdateState) {
        state.value = newState
        isLoading = false
        resultDelivered = true
    }

    companion object {
        private const val PREVIOUS_GEO_STATE_SELECTED = "previous_geo_state_selected"
    }
}
