/*
 * Works out the user's geo state from the app's configured state list, saves it, and drives
 * geofenced location checks for the UI. resolveState either emits a Proceed event or passes the
 * matched state to the state-change observer. Location checks switch uiState to loading and read
 * device coordinates. The check result comes back through the listener that onCreate installs on
 * the location controller, so onCreate must run before a check can reach uiState. onDestroy ties
 * cancellation of the GPS provider to the observed lifecycle owner.
 */
package com.velnedex.evlevo.features.geolocation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.features.geolocation.config.GeoLocationFeatures
import com.velnedex.evlevo.features.geolocation.managers.StateChangeObservable
import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.evlevo.features.geolocation.providers.DeviceGPSCoordinatesProvider
import app.config5.AppConfigurationManager2
import client.AppConfigurationProvider
import geoactions.GeoVerificationActions
import app.geolocation.geolocationFeature
import app.geolocation2.LocationController
import location.CountryCoordinatesProvider
import app.geolocation3.GeoStateStorage
import geoui.GeofencingEvent
import geolocation.GeofencingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import permission.ActivityComponent as ResetReason
import app.modules.ModuleRegistry
import app.config.StateInfo
import export.UrlResolver

class GeoVerificationViewModel(
    private val sdk: ModuleRegistry,
    val appConfigurationManager: AppConfigurationManager2,
    private val configurationProvider: AppConfigurationProvider,
    val geofencingManager: LocationController,
    val urlUtilsImpl: UrlResolver,
    val baseUrl: String,
    private val deviceGPSCoordinatesProvider: DeviceGPSCoordinatesProvider,
    private val stateChangeObservable: StateChangeObservable,
    private val geoStateStorageManager: GeoStateStorage,
    private val countryCoordinatesProvider: CountryCoordinatesProvider,
) : ViewModel(), DefaultLifecycleObserver, GeoVerificationActions {

    /**
     * Stays null until resetState gets a non-null reason, then keeps the last one.
     */
    private val _resetReason = MutableStateFlow<ResetReason?>(null)
    val resetReason = _resetReason

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is not delivered to
     * later collectors.
     */
    private val _events = MutableSharedFlow<GeofencingEvent>()
    val events = _events
    private val _uiState = MutableStateFlow<GeofencingState>(GeofencingState.GeofencingInitialState)
    val uiState = _uiState

    /**
     * Read once, on first use; only the first configured state is consulted.
     */
    private val stateList: List<StateInfo> by lazy { appConfigurationManager.stateListConfiguration.states }

    /**
     * An empty state list gives a null name, so both lookups fall back to NotSupported. The saved
     * state uses an exact name match, while the observer gets a case-insensitive one. For example,
     * a first state written in different letter case from every stateName saves NotSupported, but
     * the observer still receives the matching GeoState.
     */
    fun resolveState() {
        val geoStates = GeoState.values()
        val gameState = stateList.firstOrNull()?.name
        val geoState = geoStates.firstOrNull { it.stateName == gameState } ?: GeoState.NotSupported

        geoStateStorageManager.saveSelectedGeoState(geoState)

        val isLocationEnabled = configurationProvider.isLocationEnabled()
        val hasMultipleStates = configurationProvider.hasMultipleStates()
        val allowUsersToChangeState = configurationProvider.allowUsersToChangeState()

        // Only the location-enabled, multi-state, change-not-allowed case emits Proceed. Every
        // other combination notifies the observer instead.
        if (isLocationEnabled && hasMultipleStates && !allowUsersToChangeState) {
            viewModelScope.launch {
                _events.emit(GeofencingEvent.Proceed)
            }
        } else {
            val bestMatchState = geoStates.firstOrNull { it.stateName.lowercase() == gameState?.lowercase() } ?: GeoState.NotSupported
            stateChangeObservable.onStateSelected(bestMatchState)
        }
    }

    fun resetState(reason: ResetReason?) {
        viewModelScope.launch {
            // A null reason leaves the previous reason in place.
            reason?.let { resetReason ->
                _resetReason.value = resetReason
            }
            _uiState.value = GeofencingState.GeofencingInitialState
        }
    }

    /**
     * If the provider returns null or no coordinates, nothing after the loading state runs here.
     * uiState then stays loading until the listener, resetState or dismiss changes it.
     */
    fun startLocationVerification() {
        viewModelScope.launch {
            _uiState.value = GeofencingState.GeofencingLoadingState
            val result = deviceGPSCoordinatesProvider.getDeviceGPSCoordinates()
            result?.coordinates?.let { coordinate ->
                geofencingManager.handleResult(
                    coordinates = countryCoordinatesProvider.getCountryCoordinates(),
                    coordinate, result
                )
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {

        // This is the only path from a controller result to uiState.
        geofencingManager.listener = { result ->
            _uiState.value = GeofencingState.GeofencingResultState(result)
        }

        // Geofencing is enabled right away unless the geo-fencing feature is configured for the SDK.
        val isModuleEnabled = sdk.geolocationFeature.isEnabled(GeoLocationFeatures.GEO_FENCING)
        if (isModuleEnabled.not()) {
            enableGeofencing()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Runs when the observed owner is destroyed, which is separate from the ViewModel being
        // cleared.
        deviceGPSCoordinatesProvider.cancellationSource.cancel()
    }

    override fun enableGeofencing() {
        geofencingManager.updateEnabled(true)
    }

    override fun dismiss() {
        _uiState.value = GeofencingState.GeofencingStoppedState
    }

}
