/*
 * Base view model for a vertical's screen that turns event-bus links, XMPP messages and lifecycle
 * callbacks into one-shot UI effects. init() starts the long-running observers in viewModelScope,
 * so they are cancelled when the view model is cleared. Links flow through
 * emitNavigationFromEvent, which picks a confirmation pop-up, a mapped destination, a parsed deep
 * link or a raw link. Each result is sent on a rendezvous channel that the UI drains. XMPP session
 * messages arrive through onMessage and always log out before a session event is sent on
 * sessionChannel.
 */
package com.velnedex.evlevo.ui.common

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.velnedex.evlevo.common.push.AdobeCampaignDependantInitializer
import com.velnedex.evlevo.config.AppFeatures
import com.velnedex.evlevo.core.configuration.CoreFeatures
import com.velnedex.evlevo.core.configuration.offline.CoreOfflineFeatures
import com.velnedex.evlevo.shared.models.navigation.ConfirmationPromptType
import com.velnedex.evlevo.shared.models.navigation.LoginNavigationType
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import uistate.GeneralUiEffect
import effects.NavigationUiEffect
import events.AppEventTypes
import events.Event
import features.FeatureFlags2
import routing.guard.LastLoggedInProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import effects.GeolocationUiEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import location.CountryCoordinatesProvider
import logging.Logger
import app.session3.LoginState
import app.config4.CoreFeatureLookup
import mapper.FeatureMapper
import app.modules.ModuleRegistry
import navigation.NavigationItem
import core.offline.CoreOfflineConfig
import app.main.AppDependencies
import providers.AppDispatcher
import app.main.SessionUseCases
import app.main.TrackingHandlers
import com.velnedex.evlevo.ui.features.ratingpopup.RatingConfigurations
import state.StateFlowFactory

/**
 * Subclasses supply the navigation host and the deep-link rules that emitNavigationFromEvent
 * relies on.
 */
abstract class BaseVerticalViewModel(
    val adobeInitializer: AdobeCampaignDependantInitializer,
    val sdk: ModuleRegistry,
    protected val featureMapper: FeatureMapper,
    val verticalUseCaseProvider: SessionUseCases,
    val verticalManagerProvider: AppDependencies,
    val verticalHandlerProvider: TrackingHandlers,
    val countryCoordinatesProvider: CountryCoordinatesProvider,
    val lastLoggedInProvider: LastLoggedInProvider,
) : ViewModel(), ResultCallback, DefaultLifecycleObserver {

    /**
     * Held as a Lazy rather than delegated, so callers read `.value`. The offline config is looked
     * up only on first access and then cached for the view model's life.
     */
    val isSingleState = lazy {
        CoreOfflineConfig.getOfflineConfig(sdk).isEnabled(CoreOfflineFeatures.SINGLE_STATE)
    }

    protected val dispatcher = AppDispatcher()
    var job: Job? = null
    /**
     * When featureMapper has no destination for a link, emitNavigationFromEvent uses this to
     * choose between a parsed NavigationItem and the raw link.
     */
    abstract val navigationHost: ResultCallback
    abstract fun isNavigationLink(navigationPath: String): Boolean
    /**
     * May return null; the null is still wrapped in NavigationUiEffect.NavigateItem and sent as
     * is.
     */
    abstract fun parseDeepLink(navigationPath: String): NavigationItem?
    /** Collects the deep links the channels hand this vertical. */
    abstract fun observeDeepLink()
    /** Whether the last-session snackbar sits above a last-played game bar. */
    abstract fun canSwitchVertical(): Boolean

    internal var isPendingLogout: Boolean = false

    /**
     * Starts as logged out with the little-man menu collapsed. The first read also forces
     * isSingleState and calls the menu-config use case.
     */
    val mainUiState = lazy {
        StateFlowFactory.create<LoginScreenState>(
            LoginScreenState.LoggedOut(
                littleManState = LoginState.LoggedOut(
                    verticalUseCaseProvider.littleManConfigurationUseCase.getExpandableMenuConfig(
                        isMiniLittleManMenuExpanded = false,
                    ),
                    isSingleState = isSingleState.value,
                ),
            )
        )
    }

    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent rating
     * configuration.
     */
    internal val eventFlow = MutableSharedFlow<RatingConfigurations>(replay = 1)
    /**
     * These channels are rendezvous channels, so each send suspends until the UI receives it. Each
     * element reaches only one receiver.
     */
    internal val verticalChannel = Channel<GeneralUiEffect>()
    internal val eventChannel = Channel<GeolocationUiEffect>()
    internal val navigationChannel = Channel<NavigationUiEffect>()
    val sessionChannel = Channel<XmppEvent>()

    /**
     * These getters return the same Channel objects, not copies, so the UI collects exactly what
     * the view model sends.
     */
    val generalUiEffects get() = verticalChannel
    val geolocationUiEffects get() = eventChannel
    val navigationUiEffects get() = navigationChannel
    /** The rating pop-up configurations to show, after a successful withdrawal. */
    val navigateToRatingPopUp get() = eventFlow

    private var started = false

    /**
     * Starts, once per view model, what keeps the vertical's screen up to date: the login state
     * (menu, header, XMPP, geolocation), the last-session snackbar, refresh and navigation events
     * from the event bus, XMPP reconnects, the member's balance and points, and deep links.
     */
    fun init() {
        // Repeat calls return early, so the observers and the deep-link collection start only
        // once.
        if (started) return
        started = true
        viewModelScope.launch { LoggedInStatusObserver(this@BaseVerticalViewModel).observe() }
        viewModelScope.launch { LastLoggedInObserver(this@BaseVerticalViewModel).observe() }
        viewModelScope.launch { RefreshEventsObserver(this@BaseVerticalViewModel).observe() }
        viewModelScope.launch {
            verticalHandlerProvider.eventHandler.observe(AppEventTypes.NavigationEvent)
                .collect(NavigationEventCollector(this@BaseVerticalViewModel))
        }
        viewModelScope.launch { ObserveNavigationEvents(this@BaseVerticalViewModel).invoke() }
        viewModelScope.launch { SessionRewardsCombiner(this@BaseVerticalViewModel).observe() }
        // Called directly, not launched, so the subclass decides how it collects.
        observeDeepLink()
    }

    /**
     * Runs when the vertical is shown with onboarding done: asks for cookie consent if none is
     * stored and refreshes the member.
     */
    open fun resetVertical() {
        // Launched separately, so the member refresh below does not wait for the consent check.
        viewModelScope.launch { CheckToDisplayCookieConsentPopup(this@BaseVerticalViewModel).invoke() }
        observeMemberData()
    }

    fun observeMemberData() {
        viewModelScope.launch { MemberDataObserver(this@BaseVerticalViewModel).observe() }
    }

    fun hasGeneralOnBoardingSeen(): Boolean = verticalManagerProvider.onBoardingManager.isOnBoardingCompleted()

    fun handleSessionExpiredEventXmpp() {
        viewModelScope.launch {
            // logout() completes before the event is sent, so whoever reacts to SessionExpired
            // sees the logged-out state.
            verticalUseCaseProvider.logoutUseCase.logout()
            sessionChannel.send(XmppEvent.SessionExpired)
        }
    }

    /**
     * Same order as the session-expired path: logout() completes first, then XmppEvent.ConcurrentDetected is
     * sent.
     */
    fun handleConcurrentLogoutEventXmpp() {
        viewModelScope.launch {
            verticalUseCaseProvider.logoutUseCase.logout()
            sessionChannel.send(XmppEvent.ConcurrentDetected)
        }
    }

    /**
     * Checks in a fixed order: confirmation regexes first, then featureMapper, then the subclass
     * deep-link rules, then the raw link.
     */
    internal suspend fun emitNavigationFromEvent(link: Event.Link) {

        // ConfirmationPromptType values are tried in declaration order, and the first whose regex
        // matches the whole link wins.
        val confirmationType = ConfirmationPromptType.values().firstOrNull {
            it.regex.toRegex().matches(link.link)
        }
        // A matched type other than deposit or withdraw success maps to null and falls through to
        // normal navigation.
        confirmationType?.let {
            when (confirmationType) {
                ConfirmationPromptType.DEPOSIT_SUCCESS -> GeneralUiEffect.DepositSucceeded
                ConfirmationPromptType.WITHDRAW_SUCCESS -> GeneralUiEffect.WithdrawSucceeded
                else -> null
            }
        }?.also {
            // The member refresh and related events run before the UI is told about the pop-up.
            handlePopupFeatureEffect(it)
            verticalChannel.send(it)
            // Returns from emitNavigationFromEvent itself, so a pop-up link never produces a
            // navigation effect.
            return
        }

        val navigation = featureMapper.map(link.link)?.let {
            // Asking to go to login while already logged in yields AlreadyLoggedIn instead of a
            // navigation.
            if (it is NavigationDestination.Login && verticalUseCaseProvider.observeLoggedInStatusUserCase.value.value) {
                return@let NavigationUiEffect.AlreadyLoggedIn
            }
            NavigationUiEffect.Navigate(it)
        } ?: if (isNavigationLink(link.link)) {
            NavigationUiEffect.NavigateItem(parseDeepLink(link.link))
        } else {
            NavigationUiEffect.NavigateLink(link.link)
        }
        // Suspends until the UI receives the effect, because navigationChannel has no buffer.
        navigationChannel.send(navigation)
    }

    /**
     * Asks the UI to switch the vertical.
     */
    internal fun switchVertical() {
        // Launched because the send suspends until the UI collects the effect.
        viewModelScope.launch { verticalChannel.send(GeneralUiEffect.SwitchVertical) }
    }

    /**
     * Resets the app configuration held by the vertical manager provider.
     */
    internal fun clearVerticalSession() {
        verticalManagerProvider.appConfigurationProvider.clearSession()
    }

    /**
     * Returns the same action it was given, so callers can chain it.
     */
    internal suspend fun handlePopupFeatureEffect(action: GeneralUiEffect): GeneralUiEffect {
        when (action) {
            is GeneralUiEffect.DepositSucceeded -> {
                verticalUseCaseProvider.memberCall.refresh()
                // After a deposit, Event.Success is emitted on the ErrorEvent type.
                verticalHandlerProvider.eventHandler.emit(Event.Success, AppEventTypes.ErrorEvent)
            }

            is GeneralUiEffect.WithdrawSucceeded -> {
                verticalUseCaseProvider.memberCall.refresh()
                // The flag is read at the time of each withdrawal, so it can change between calls.
                if (FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.RATING_POP_UP_AFTER_WITHDRAWAL)) {
                    successfulWithdrawal()
                }
            }
            else -> {
                // Other actions are not handled here
            }
        }
        return action
    }

    /** Hands an XMPP event name to the geolocation re-check or the session channel. */
    fun genericActionForXmpp(eventName: String) {
        // The event name is passed on unchanged, and the work runs in viewModelScope.
        viewModelScope.launch { GenericActionForXmpp(eventName, this@BaseVerticalViewModel).invoke() }
    }

    // region DefaultLifecycleObserver

    override fun onResume(owner: LifecycleOwner) {
        // A null lookup counts as disabled, because `== true` is false for null.
        if (CoreFeatureLookup.from(sdk)?.isEnabled(CoreFeatures.NATIVE_SESSION_REMINDER) == true) {
            verticalManagerProvider.dalnoRioManager.onResume()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // The session reminder keeps counting while the screen is paused; only resuming
        // re-schedules it.
    }

    // endregion

    // region ResultCallback

    override fun onFinished() {
        // Every finished callback triggers one keep-alive call.
        viewModelScope.launch {
            Logger.debug("AutoLogoutDBG // keepAlive ViewModel")
            verticalUseCaseProvider.keepAliveUseCase.execute()
        }
    }

    /**
     * Matching is exact and case-sensitive; any other message string is ignored.
     */
    override fun onMessage(event: String) {
        viewModelScope.launch {
            when (event) {
                "Logged out concurrent session" -> {
                    handleConcurrentLogoutEventXmpp()
                }
                "Session expired", "Player Token expired" -> {
                    handleSessionExpiredEventXmpp()
                }
            }
        }
    }

    // endregion

    companion object {
        /**
         * Declared as an extension inside the companion object, so callers outside the class must
         * import it. It sends a login navigation of type OnLogout and suspends until the UI
         * collects it.
         */
        internal suspend fun BaseVerticalViewModel.emitLogoutNavigation() {
            navigationChannel.send(
                NavigationUiEffect.Navigate(
                    NavigationDestination.Login(
                        type = LoginNavigationType.OnLogout
                    )
                )
            )
        }
    }
}
