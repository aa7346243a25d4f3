/*
 * Keeps an XMPP chat connection going by fetching a security token, reading the stored environment
 * and member data, and connecting through the wrapped manager. start subscribes to the manager's
 * reconnection states and retries for each one, then makes a first attempt itself. When any input
 * is missing, reconnectPending is set and a periodic retry may be requested. stop cancels the
 * subscription and closes the connection.
 */
package com.velnedex.evlevo.core.managers.xmpp

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.features.configuration.model.Environment
import com.velnedex.evlevo.features.network.model.RequestType
import com.velnedex.evlevo.features.network.xmpp.XmppManagerImpl
import com.velnedex.evlevo.features.network.xmpp.model.XmppReconnectionState
import persistence.KeyValueStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import query.NetworkClient
import login.LoginStorage
import net.sydalor.RequestConfig
import net.sydalor.Result2

class XmppManager(
    private val manager: com.velnedex.evlevo.features.network.xmpp.XmppManagerImpl,
    private val network: NetworkClient,
    private val storage: KeyValueStorage,
    private val loginStorage: LoginStorage,
    private val coroutineScope: LifecycleCoroutineScope
) {
    /**
     * Collector launched by start, cancelled and cleared by stop.
     */
    private var retryJob: Job? = null
    var reconnectPending = false
        private set

    /**
     * Stops reconnecting and closes the connection (on logout).
     */
    fun stop() {
        retryJob?.cancel()
        retryJob = null
        manager.finishXmppConnection()
    }

    suspend fun start() {
        // Collection runs in the lifecycle scope until cancelled, so each emitted reconnection
        // state triggers a new token fetch and connect attempt.
        retryJob = coroutineScope.launch {
            manager.reconnectionStates.collect {
                startXmppConnection(it)
            }
        }

        // The first attempt runs in the caller's coroutine after the collector is launched.
        startXmppConnection(XmppReconnectionState.NOT_RECONNECTING)
    }

    suspend fun startXmppConnection(reconnectionState: XmppReconnectionState) {
        val env: Environment? = storage["environment"]
        val memberStorage = loginStorage.getMemberData()
        val response = network.request(
            "api/chat/security-token",
            RequestConfig(RequestType.GET, null, LinkedHashMap(), null),
            String::class.java
        ).response

        // Any request error becomes a null token and is handled like missing data below.
        val token = when (response) {
            is Result2.Success -> response.data
            is Result2.Error -> null
        }

        // A missing token, environment or member leaves the connection pending; periodic retry
        // starts only when not already reconnecting or after a periodic retry failed again.
        if (token == null || env == null || memberStorage == null) {
            reconnectPending = true
            when (reconnectionState) {
                XmppReconnectionState.RECONNECT_PERIODICALLY, XmppReconnectionState.NOT_RECONNECTING -> {
                    manager.performPeriodicRetry()
                }
                else -> {}
            }
        } else {
            reconnectPending = false
            // A null chat URL or website name is passed as an empty string, and the member id is
            // sent as text.
            manager.connect(
                env.chatUrl ?: "",
                env.chatPort,
                token,
                memberStorage.memberId.toString(),
                env.websiteName ?: ""
            )
        }
    }
}
