/*
 * Backs a web view screen that opens one start page and tracks sign-up for it. collectEvent maps
 * the screen's route to a micro app wrapper page or a site page, picks the JavaScript bridge for
 * it, and publishes the result once through balanceState. uiState carries snackbar requests to the
 * screen until setStateToIdle clears them. setCookiesLoadedForRegistration stores the member id
 * that trackRegistrationSuccess later sends, so it has to run first. Balance fetches, keep-alive
 * calls and event emits run as coroutines in viewModelScope, so they stop when the view model is
 * cleared.
 */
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

import android.webkit.CookieManager

import event.flow.EventHandler

import suspend.actions.SuspendAction

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import logging.Logger

import providers.LogoutUseCase

import microapp.MicroAppMapper
import app.webview2.AccountNavigationBridge
import app.webview2.AuthErrorBridge
import app.webview2.BaseWebBridge
import app.webview2.DepositTrackingBridge
import app.webview2.HelpSupportBridge
import app.webview2.PromotionsBridge
import app.webview2.TaxReportBridge
import app.webview2.TransactionHistoryBridge
import app.webview2.WalletEventBridge
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.webview.model.MicroAppType
import com.velnedex.evlevo.webview.model.WebViewEvent
import kotlinx.coroutines.flow.StateFlow
import urls.buildUrl

import app.modules.ModuleRegistry

import com.velnedex.evlevo.features.account.domain.usecases.session.FetchBalanceUseCase
import com.velnedex.evlevo.features.account.domain.usecases.session.ObserveSessionDataUseCase

import export.UrlResolver

import micro.app.navigation.MicroAppNavigation
import micro.app.navigation.UiEvent

/**
 * Every collaborator is passed in through the constructor, and none of them is created here.
 */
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

    /**
     * The name the screen reaches the page's session and tracking work by.
     */
    val webViewInteractor: WebViewViewModel get() = this

    /**
     * Stays empty until setCookiesLoadedForRegistration gets a non-null id, and is then replaced
     * only by another non-null id.
     */
    private var memberId: String = ""

    /**
     * Holds the start page state, not a balance, and is public and mutable; it moves from
     * Uninitialised to Initialised, after which collectEvent does nothing.
     */
    val balanceState = MutableStateFlow<MicroAppNavigation>(MicroAppNavigation.Uninitialised)

    /**
     * Only this view model writes here, and the screen reads the read-only uiState.
     */
    private val _uiState = MutableStateFlow<UiEvent>(UiEvent.NoEvent)
    val uiState: StateFlow<UiEvent> get() = _uiState
    private var registrationTracked = false
    /**
     * trackRegistrationSuccess resets this and registrationTracked to false before it emits its
     * events.
     */
    var loginTracked = false
    /**
     * Fire and forget: nothing from the fetch is stored here.
     */
    fun fetchBalance() {
        viewModelScope.launch {
            fetchBalanceUseCase.fetchBalance()
        }
    }


    fun trackRegistrationSuccess(){
        loginTracked = false
        registrationTracked = false

        // Each emit gets its own coroutine, so neither waits for the other and their relative
        // order is not fixed.
        viewModelScope.launch {
            eventHandler.emit(
                Event.LoginTracked(false),
                AppEventTypes.NavigationEvent
            )
        }

        viewModelScope.launch {
            eventHandler.emit(Event.RegistrationTracked, AppEventTypes.AnalyticsEvent)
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


        // memberId is the one the sign-up page's cookies carried, empty when they have not been
        // read yet.
        acquisitionTrackerHandler.track(
            AcquisitionType.REGISTRATION_SUCCESS,
            mapOf("memberId" to memberId),
            null
        )

    }

    /**
     * A StateFlow replays its latest value to new collectors, so going back to NoEvent keeps a
     * shown snackbar from showing again when the screen collects anew.
     */
    fun setStateToIdle() {
        viewModelScope.launch {
            _uiState.emit(UiEvent.NoEvent)
        }
    }

    /**
     * buttonTitle and action may be null and are passed on as given.
     */
    fun showSnackBar(message: String, buttonTitle: String?, action: (() -> Unit)?) {
        viewModelScope.launch {
            _uiState.emit(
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


    /**
     * Opens the page the screen was started for, once: a micro app's route opens its wrapper page
     * with the bridge its messages need, any other route the site's page of that path (an
     * absolute address as it is). The page state goes from Uninitialised to Initialised.
     */
    fun collectEvent(baseUrl: String, webViewEvent: WebViewEvent, webViewEventHandler: WebViewActivity) {
        // Makes the call idempotent, so a repeated call, for example after the screen is
        // recreated, keeps the first page.
        if (balanceState.value is MicroAppNavigation.Initialised) return
        // A null path becomes an empty route, which then goes through the mapper and URL building
        // like any other route.
        val route = webViewEvent.path.orEmpty()
        trackWebAcquisitionEventsUseCase.handleAcquisitionUrl(route)
        val microAppType = microAppMapper.map(route)
        // A mapped type with entryPage "wallet" gives "api/native/wallet", and an unmapped route
        // is used unchanged.
        val path = microAppType?.let { "api/native/${it.entryPage}" } ?: route
        val fullUrl = if (isAbsolute(path)) path else buildUrl(baseUrl, path)
        // microAppAction from the event wins over the mapper's action, and only a CASHIER page
        // allows multiple windows.
        balanceState.value = MicroAppNavigation.Initialised(
            fullUrl = fullUrl,
            microAppType = microAppType,
            microAppAction = webViewEvent.microAppAction ?: microAppMapper.action(route),
            microAppEventHandler = bridgeFor(microAppType, route, webViewEventHandler),
            microAppPath = microAppMapper.suffix(route),
            shouldShowMultipleWindows = microAppType == MicroAppType.CASHIER
        )
    }

    /**
     * The sign-up page set the new member's cookies; registration tracking reports this member.
     */
    fun setCookiesLoadedForRegistration(memberId: String?) {
        // A null id leaves the stored one as it was.
        memberId?.let { this.memberId = it }
    }

    /**
     * Each known micro app type gets a fixed bridge, all built from the shared handlerFactory
     * dependencies; only CASHIER and registration routes also get the tracking dependencies.
     */
    private fun bridgeFor(type: MicroAppType?, route: String, handler: WebViewActivity): BaseWebBridge {
        val deps = handlerFactory
        return when (type) {
            MicroAppType.PROMOTION -> PromotionsBridge(handler, deps.gson)
            MicroAppType.CASHIER -> WalletEventBridge(
                handler, deps.gson, deps.helpUrl, deps.acquisitionTracker, deps.behaviorTrackerHandler
            )
            MicroAppType.FUNDS -> TransactionHistoryBridge(handler, deps.gson, deps.helpUrl)
            MicroAppType.W2G_EXTERNAL -> TaxReportBridge(handler, deps.gson, deps.helpUrl)
            MicroAppType.GAMES_EXTERNAL -> HelpSupportBridge(handler, deps.gson, deps.helpUrl)
            MicroAppType.CUSTOM, MicroAppType.USER_PROFILE -> AccountNavigationBridge(handler, deps.gson)
            MicroAppType.POKEREN -> AuthErrorBridge(handler, deps.gson)
            // Matching is by prefix after trimming slashes: "/onboarding/step1/" becomes
            // "onboarding/step1" and matches, and "verificationX" matches too.
            null -> if (REGISTRATION_ROUTES.any { route.trim('/').startsWith(it) }) {
                DepositTrackingBridge(
                    handler, deps.gson, deps.helpUrl, deps.acquisitionTracker,
                    deps.trackingStorageManager, deps.behaviorTrackerHandler
                )
            } else {
                AccountNavigationBridge(handler, deps.gson)
            }
        }
    }

    private fun isAbsolute(path: String): Boolean =
        path.startsWith("http://") || path.startsWith("https://")

    private companion object {
        // Sign-up, first deposit and identity check pages report registration and deposits.
        val REGISTRATION_ROUTES = listOf("oxa", "onboarding", "verification")
    }
}
