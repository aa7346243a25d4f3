/*
 * Holds the current XMPP popup in a state flow and moves UI requests onto viewModelScope. JSON
 * messages are parsed and sent by event type to one popup factory per kind. Login observation and
 * acknowledgement run as small job objects that read this model's public fields.
 */
package com.velnedex.evlevo.core.ui.xmpp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.AppEventTypes
import events.Event
import event.flow.EventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.store.ConfirmNewLimitXmppLimitTypeProvider
import pm.ObserveLoggedInStatusUseCase
import app.popup.PopupState
import app.modules.ModuleRegistry
import session.reminder.XmppManager2
import xmpp.popup.ConfirmNewLimitPopupFactory
import xmpp.popup.GeoFailedPopupFactory
import xmpp.popup.ParseXmppEventFromJsonStringUseCase
import xmpp.popup.SessionLimitPopupFactory
import xmpp.popup.DalnoRioPopupFactory
import xmpp.popup.SpendingLimitPopupFactory
import xmpp.popup.W2GWinPopupFactory
import xmpp.popup.WagerAccountBetLimitPopupFactory
import xmpp.popup.WagerBlockedPopupFactory

/**
 * Every collaborator is a public val so that the job classes and LoggedInStatusCollector in this
 * package can reach them through the model.
 */
class XmppMessagePopupViewModel(
    val parseXmppEventFromJsonStringUseCase: ParseXmppEventFromJsonStringUseCase,
    val generateXmppGeoFailedStateUseCase: GeoFailedPopupFactory,
    val generateXmppW2GStateUseCase: W2GWinPopupFactory,
    val generateXmppWagerBlockedStateUseCase: WagerBlockedPopupFactory,
    val generateXmppWagerBreachedStateUserCase: WagerAccountBetLimitPopupFactory,
    val generateXmppSpendingLimitStateUseCase: SpendingLimitPopupFactory,
    val generateXmppConfirmNewLimitStateUseCase: ConfirmNewLimitPopupFactory,
    val generateSessionLimitStateUseCase: SessionLimitPopupFactory,
    val generateDalnoRioUseCase: DalnoRioPopupFactory,
    val observeLoggedInStatusUserCase: ObserveLoggedInStatusUseCase,
    val confirmNewLimitXmppLimitTypeProvider: ConfirmNewLimitXmppLimitTypeProvider,
    val sdk: ModuleRegistry,
    val xmppManager: XmppManager2,
    val eventHandler: EventHandler,
) : ViewModel() {

    // Both references point at this view model itself.
    val popupViewModel: XmppMessagePopupViewModel = this
    val popupViewModelAlias: XmppMessagePopupViewModel = this

    /**
     * Starts Idle, is written by updatePopupStateFromJsonString, and is reset to Idle by
     * LoggedInStatusCollector on a false login value.
     */
    val popupState: MutableStateFlow<PopupState> = MutableStateFlow(PopupState.Idle)

    /**
     * Parses the XMPP message and shows the popup its message key stands for; a message no popup
     * stands for leaves the state as it is.
     */
    fun updatePopupStateFromJsonString(jsonString: String) {
        // A null result makes the when subject null, so it takes the else branch.
        val xmppEvent = parseXmppEventFromJsonStringUseCase(jsonString)
        // The else branch returns before any assignment happens. Some factories serve several
        // types: both blocked events use the wager-blocked factory, and all four location events
        // use the geo-failed factory.
        popupState.value = when (xmppEvent?.type) {
            "WagerBlockedEvent", "SessionLimitBlockedEvent" -> generateXmppWagerBlockedStateUseCase.createPopup(xmppEvent)
            "WagerAccountBetLimitBreached" -> generateXmppWagerBreachedStateUserCase.createPopup(xmppEvent)
            "SpendingLimitExceededEvent" -> generateXmppSpendingLimitStateUseCase.createPopup(xmppEvent)
            "PendingLimitsAwaitConfirmationEvent" -> generateXmppConfirmNewLimitStateUseCase.createPopup(xmppEvent)
            "SessionLimitExceededEvent" -> generateSessionLimitStateUseCase.createPopup(xmppEvent)
            "DalnoRioEvent" -> generateDalnoRioUseCase.createPopup(xmppEvent)
            "GeoTokenExpiredEvent", "GeoTokenInvalidEvent", "OutOfJurisdictionEvent", "UnableToLocateEvent" ->
                generateXmppGeoFailedStateUseCase.createPopup(xmppEvent)
            "W2GWinEvent" -> generateXmppW2GStateUseCase.createPopup(xmppEvent)
            else -> return
        }
    }

    /**
     * Each call launches another collector, which runs until the flow ends or viewModelScope is
     * cancelled.
     */
    fun observeLoggedInStatus() {
        viewModelScope.launch { ObserveLoggedInStatusJob(this@XmppMessagePopupViewModel)() }
    }

    /**
     * Returns at once, and the acknowledgement runs in viewModelScope.
     */
    fun postDalnoRioXmppAck(action: String) {
        viewModelScope.launch { PostDalnoRioXmppAckJob(this@XmppMessagePopupViewModel, action)() }
    }

    /**
     * Emits Event.XmppEventButtonPress under the ACTION type from a launched coroutine, so the
     * caller does not wait.
     */
    internal fun sendButtonPressAction(buttonPressAction: String) {
        viewModelScope.launch {
            eventHandler.emit(
                Event.XmppEventButtonPress(buttonPressAction),
                AppEventTypes.ActionsEvent.ACTION
            )
        }
    }
}
