package com.velnedex.evlevo.core.ui.webview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import acquisition.AcquisitionTracker
import acquisition.AcquisitionUrlHandler

import events.AppEventTypes
import events.Event

import behavior.BehaviorTrackerHandler

import app.webview2.WebBridgeDependencies

import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty

import cookies.CookieManager

import event.flow.EventHandler

import suspend.actions.SuspendAction

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import logging.Logger

import providers.LogoutUseCase

import microapp.MicroAppMapper

import app.modules.ModuleRegistry

import com.velnedex.evlevo.features.account.domain.usecases.session.FetchBalanceUseCase
import com.velnedex.evlevo.features.account.domain.usecases.session.ObserveSessionDataUseCase

import export.UrlResolver

import micro.app.navigation.MicroAppNavigation
import micro.app.navigation.UiEvent

class WebViewViewModel(
    private val microAppMapper: MicroAppMapper,
    private val handlerFactory: WebBridgeDependencies,
    private val logoutUseCase: LogoutUseCase,
    private val urlUtilsImpl: UrlResolver,
    private val fetchBalanceUseCase: FetchBalanceUseCase,
    private val keepAliveUseCase: SuspendAction,
    private val cookieManager: CookieManager,
    private val observeSessionDataUseCase: ObserveSessionDataUseCase,
    private val sdk: ModuleRegistry,
    private val trackWebAcquisitionEventsUseCase: AcquisitionUrlHandler,
    private val behaviorTrackerHandler: BehaviorTrackerHandler,
    private val acquisitionTrackerHandler: AcquisitionTracker,
    private val eventHandler: EventHandler
) : ViewModel() {

    private val viewModel: WebViewViewModel = this

    private var memberId: String = ""

    /**
     * Starts as Uninitialised so collectors can tell "no balance yet" apart from a real result.
     */
    val balanceState = MutableStateFlow<MicroAppNavigation>(MicroAppNavigation.Uninitialised)

    /**
     * Only NoEvent and ShowSnackBar are emitted here; a StateFlow holds the latest one, so
     * setStateToIdle must run after a snackbar is consumed or it is shown again to new collectors.
     */
    private val uiState = MutableStateFlow<UiEvent>(UiEvent.NoEvent)
    private var registrationTracked = false
    var loginTracked = false
    fun fetchBalance() {
        // Launched in viewModelScope, so the fetch and keepAlive below are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            fetchBalanceUseCase.fetch()
        }
    }


    /**
     * Resets both flags before reporting, so a registration always re-arms login tracking instead
     * of being skipped as already tracked.
     */
    fun trackRegistrationSuccess(){
        loginTracked = false
        registrationTracked = false

        // Separate launches mean the navigation and analytics events are not ordered relative to
        // each other or to the synchronous tracking calls below.
        viewModelScope.launch {
            eventHandler.handle(
                Event.LoginTracked(false),
                AppEventTypes.NavigationEvent
            )
        }

        viewModelScope.launch {
            eventHandler.handle(Event.RegistrationTracked, AppEventTypes.AnalyticsEvent)
        }

        Logger.log("TrackingLogs - trackRegistrationSuccessEvent")
        behaviorTrackerHandler.track(
            FireBaseEventProperty.EventName.REGISTRATION_SUCCESS,
            EventDetails(
                FireBaseEventProperty.Category.APP_NEW_PLAYER_FLOW,
                FireBaseEventProperty.Action.CLICK,
                FireBaseEventProperty.Label.REGISTRATION_COMPLETE
            )
        )


        // memberId is only ever assigned its initial empty string in this class, so this map
        // always carries that value.
        acquisitionTrackerHandler.track(
            AcquisitionType.REGISTRATION_SUCCESS,
            mapOf("memberId" to memberId)
        )

    }

    fun setStateToIdle() {
        viewModelScope.launch {
            uiState.emit(UiEvent.NoEvent)
        }
    }

    fun showSnackBar(message: String, buttonTitle: String?, action: (() -> Unit)?) {
        viewModelScope.launch {
            uiState.emit(
                UiEvent.ShowSnackBar(
                    message,
                    buttonTitle,
                    action
                )
            )
        }
    }

    fun keepAlive() {
        viewModelScope.launch {
            keepAliveUseCase.execute()
        }
    }

}
