/*
 * Decides whether to show the user a confirmation of their GPS-detected state or a manual state
 * list, and handles the state they pick. Screen events (StateConfirming, StateSelection,
 * Dismissed) go out on stateUiFlow, and navigation goes out on uiEffectFlow. initWith must run
 * before fetchCurrentState, showConfirmingScreen or any selection build, because they read the
 * lateinit parent screen. Login status comes from an observed flow and is cleared when a pick
 * forces a logout. Three flags from configurationProvider decide whether a pick navigates onward
 * or goes straight to stateChangeObservable.
 */
package com.velnedex.evlevo.features.geolocation.presentation.viewmodel

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.features.geolocation.managers.GeoStateFencingManager
import com.velnedex.evlevo.features.geolocation.managers.StateChangeObservable
import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.evlevo.features.geolocation.providers.DeviceGPSCoordinatesProvider
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen
import app.geolocation3.GeoStateStorage
import app.geolocation4.NavigationEvent
import app.geolocation4.StateSelectionEvent
import app.geolocation4.StateSelectionUIState
import viewmodel.StateConfirmingViewModelInputs
import client.AppConfigurationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import providers.LogoutUseCase
import pm.ObserveLoggedInStatusUseCase
import com.velnedex.evlevo.core.managers.configuration.AppConfigurationManager
import app.config.StateConfirmingConfiguration
import app.config.StateInfo

class StateConfirmingViewModel(
    private val deviceGPSCoordinatesProvider: DeviceGPSCoordinatesProvider,
    private val geoStateFencingManager: GeoStateFencingManager,
    private val geoStateStorageManager: GeoStateStorage,
    private val observeLoggedInStatusUserCase: ObserveLoggedInStatusUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val appConfigurationManager: AppConfigurationManager,
    private val stateChangeObservable: StateChangeObservable,
    private val configurationProvider: AppConfigurationProvider,
) : ViewModel(), StateConfirmingViewModelInputs {

    /**
     * Read once, on first use, from the configuration manager, so later changes to that
     * configuration are not seen here.
     */
    private val stateList: List<StateInfo> by lazy { appConfigurationManager.stateListConfiguration.states }

    /**
     * Stays false until the observed login flow emits, and is read when building selection states
     * and when a state is picked.
     */
    private var isUserLoggedIn = false

    /**
     * Reading this before initWith throws UninitializedPropertyAccessException.
     */
    lateinit var screenStateSelectorParentScreen: StateSelectorParentScreen
        private set

    /**
     * Only fetchCurrentState changes this, after a supported detection, so showConfirmingScreen
     * called earlier emits NotSupported.
     */
    private var currentState: GeoState = GeoState.NotSupported
    /**
     * Both flows have no replay or buffer, so events emitted while nothing collects are lost, and
     * emit suspends until every collector has taken the event.
     */
    private val stateUiFlow = MutableSharedFlow<StateSelectionEvent>()
    private val uiEffectFlow = MutableSharedFlow<NavigationEvent>()

    override fun getSelectorUiState(): StateConfirmingConfiguration = appConfigurationManager.stateConfirmingConfiguration

    init {
        viewModelScope.launch {
            // Collects for the lifetime of viewModelScope and mirrors each emitted login value
            // into isUserLoggedIn.
            observeLoggedInStatusUserCase.value.collect {
                isUserLoggedIn = it
            }
        }
    }

    fun initWith(stateSelectorParentScreen: StateSelectorParentScreen){
        this.screenStateSelectorParentScreen = stateSelectorParentScreen
        viewModelScope.launch {
            // A null state makes buildSelectionState fall back to the stored selection; other
            // parent screens just get Dismissed.
            if(screenStateSelectorParentScreen == StateSelectorParentScreen.SIDE_MENU) stateUiFlow.emit(buildSelectionState(true, null))
            else stateUiFlow.emit(StateSelectionEvent.Dismissed)
        }
    }

    fun getParentScreen(): StateSelectorParentScreen = screenStateSelectorParentScreen

    fun getUiFlow(): Flow<StateSelectionEvent> = stateUiFlow

    fun getUiEffectFlow(): Flow<NavigationEvent> = uiEffectFlow

    fun fetchCurrentState() {
        viewModelScope.launch {
            val invalidState = GeoState.NotSupported
            val isPermissionGranted = internalCheckLocationPermissionGranted()

            val geoCoordinates = deviceGPSCoordinatesProvider.getDeviceGPSCoordinates()?.coordinates
            // Missing permission or missing coordinates both lead to the selection list, with
            // NotSupported as its state rather than the stored selection.
            if (!isPermissionGranted || geoCoordinates == null) {
                showSelectionScreen(true, invalidState)
                return@launch
            } else {
                val currentState = geoStateFencingManager.getCurrentGeoState(geoCoordinates)
                // The detected state must match a configured StateInfo by name, so a state the
                // fencing manager knows but the configuration omits falls back to selection.
                val isCurrentStateSupported = stateList.firstOrNull { it.name == currentState.stateName } != null
                if (currentState != invalidState
                    && isCurrentStateSupported
                ) {
                    // Qualified because the local val above shadows the field.
                    this@StateConfirmingViewModel.currentState = currentState
                    stateUiFlow.emit(StateSelectionEvent.StateConfirming(currentState, screenStateSelectorParentScreen))
                } else {
                    showSelectionScreen(true, invalidState)
                }
            }
        }
    }

    override fun showSelectionScreen(standAlone: Boolean, geoState: GeoState) {
        viewModelScope.launch {
            stateUiFlow.emit(buildSelectionState(standAlone, geoState))
        }
    }

    fun showConfirmingScreen() {
        viewModelScope.launch {
            stateUiFlow.emit(StateSelectionEvent.StateConfirming(currentState, screenStateSelectorParentScreen))
        }
    }

    override fun onStateSelected(state: GeoState) {
        viewModelScope.launch {
            // logout suspends, so the save below waits until the user has been logged out.
            if (isUserLoggedIn) {
                forceUserToLogOut()
            }
            geoStateStorageManager.saveSelectedGeoState(state)
            // Read back from storage, so the abbreviation used below is whatever storage returns
            // for the saved state.
            val selectedGeoState = geoStateStorageManager.getSelectedGeoState()

            val isFenceFeatureEnabled = configurationProvider.isFenceEnabled()
            val isSelectionFeatureEnabled = configurationProvider.isSelectionEnabled()
            val skipConfirmingScreen = configurationProvider.isConfirmationSkipped()
            // Navigation happens only when fencing and selection are on and confirmation is not
            // skipped; for example, fence on, selection on and skip on routes the pick to
            // stateChangeObservable instead.
            if(isFenceFeatureEnabled && isSelectionFeatureEnabled && !skipConfirmingScreen){
                val event = NavigationEvent.NavigateToVerticalSelection(selectedGeoState.abbreviation)
                // The emit runs in its own coroutine, so this coroutine does not wait for a
                // collector to take the event.
                viewModelScope.launch {
                    uiEffectFlow.emit(event)
                }
            } else {
                stateChangeObservable.onStateSelected(state)
            }
        }
    }

    private fun buildSelectionState(
        standAlone: Boolean,
        lastDetectedGeoState: GeoState?
    ): StateSelectionEvent.StateSelection {
        // Maps each state name to its verticals, with null lists turned into empty ones; for a
        // duplicated name the later entry wins.
        val delegateStateList = stateList.associate { it.name to (it.supportedVerticals ?: emptyList()) }
        val selectedGeoStateNormalized = lastDetectedGeoState ?: geoStateStorageManager.getSelectedGeoState()

        return StateSelectionEvent.StateSelection(
            StateSelectionUIState(
                isStandAlone = standAlone,
                geoState = selectedGeoStateNormalized,
                supportedVerticals = delegateStateList,
                isUserLoggerIn = isUserLoggedIn,
                screenStateSelectorParentScreen = getParentScreen()
            )
        )
    }

    private suspend fun forceUserToLogOut() {
        logoutUseCase.logout()
        // Cleared here so selection states built right after the logout show a logged-out user
        // before the observed flow reports it.
        isUserLoggedIn = false
    }

    /**
     * If at least one permission is granted we count that as a granted
     */
    private fun internalCheckLocationPermissionGranted(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                deviceGPSCoordinatesProvider.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                deviceGPSCoordinatesProvider.context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else {
            true
        }
    }

}
