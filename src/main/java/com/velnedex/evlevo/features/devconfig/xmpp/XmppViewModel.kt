/*
 * Holds debug state for a chat connection screen as three state flows. On creation it collects
 * connection events and maps each one to a status, and it fills the connection details once from
 * stored environment and login data. sendEvent passes an event type and the current eventTypeState
 * text to the mapper, then emits the resulting raw string on the default delivery channel.
 */
package com.velnedex.evlevo.features.devconfig.xmpp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import state.StateFlowFactory
import persistence.KeyValueStorage
import event.flow.EventHandler
import kotlinx.coroutines.launch
import app.xmpp.XmppDetails
import app.xmpp.XmppState
import com.velnedex.evlevo.features.configuration.model.Environment
import com.velnedex.evlevo.features.devconfig.xmpp.models.XMPPStatus
import login.LoginStorage
import events.AppEventTypes
import events.Event
import mapper.XmppDebugNotificationMapper
import javax.inject.Inject

@HiltViewModel
class XmppViewModel @Inject constructor(
    private val eventHandler: EventHandler,
    private val storage: KeyValueStorage,
    private val loginDataStorageApi: LoginStorage,
    private val lorbeVexNotificationMapper: XmppDebugNotificationMapper,
) : ViewModel() {

    /**
     * Starts as DISCONNECTED until the first ConnectionDelivery event arrives.
     */
    val statusState = StateFlowFactory.create<XmppState>(XmppState.Initialised(XMPPStatus.DISCONNECTED))
    val debugState = StateFlowFactory.create(XmppDetails())
    /**
     * Free-text input that sendEvent reads as the mapper's second argument; starts empty.
     */
    val eventTypeState = StateFlowFactory.create("")

    init {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, so the status follows events for
            // the whole life of the view model.
            eventHandler.observe(AppEventTypes.ConnectionDelivery).collect { event ->
                // Unknown state names and other events count as disconnected
                statusState.value = when (event) {
                    is Event.ConnectionStateEvent -> {
                        // Matches on the exact enum constant name, so "CONNECTED" matches but
                        // "connected" falls through to the else branch.
                        when (event.statusName) {
                            XMPPStatus.DISCONNECTING.name -> {
                                XmppState.Initialised(XMPPStatus.DISCONNECTING)
                            }
                            XMPPStatus.DISCONNECTED.name -> {
                                XmppState.Initialised(XMPPStatus.DISCONNECTED)
                            }
                            XMPPStatus.CONNECTED.name -> {
                                XmppState.Initialised(XMPPStatus.CONNECTED)
                            }
                            XMPPStatus.CONNECTING.name -> {
                                XmppState.Initialised(XMPPStatus.CONNECTING)
                            }
                            XMPPStatus.AUTHENTICATED.name -> {
                                XmppState.Initialised(XMPPStatus.AUTHENTICATED)
                            }
                            else -> {
                                XmppState.Initialised(XMPPStatus.DISCONNECTED)
                            }
                        }
                    }
                    else -> {
                        XmppState.Initialised(XMPPStatus.DISCONNECTED)
                    }
                }
            }
        }

        val environment = storage.get<Environment>("environment")
        val url = environment?.chatUrl ?: ""
        val port = environment?.chatPort ?: 0
        // A missing environment gives an empty URL and port 0, and a missing member envelope gives
        // user 0; these values are read only once, here, and never refreshed.
        val user = loginDataStorageApi.getMemberEnvelope()?.loginId ?: 0

        debugState.value = XmppDetails(url, port.toInt(), user)
    }

    fun sendEvent(xmppEventType: String) {
        viewModelScope.launch {
            val rawString = lorbeVexNotificationMapper.map(xmppEventType, eventTypeState.value)
            eventHandler.emit(Event.RawEventMessage(rawString), AppEventTypes.DefaultDelivery)
        }
    }
}
