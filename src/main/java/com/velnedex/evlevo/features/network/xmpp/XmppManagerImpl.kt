/*
 * Manages one Smack XMPP connection over WebSocket. connect builds the configuration and login
 * token, replaces any old connection, and then connects and logs in on an IO coroutine. As the
 * registered connection and reconnection listener, it forwards each state change to
 * xmppEventHandler on the lifecycle scope. After authentication it sends an available presence and
 * attaches the stanza listener. Connect failures and connections closed on error are emitted into
 * reconnectionStates for its collectors, with retries timed by a shared attempt counter and job.
 */
package com.velnedex.evlevo.features.network.xmpp

import androidx.lifecycle.LifecycleCoroutineScope
import query.NetworkClient
import com.velnedex.evlevo.features.network.model.RequestType
import com.velnedex.evlevo.features.network.xmpp.model.ConnectionState
import com.velnedex.evlevo.features.network.xmpp.model.XmppReconnectionState
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.ReconnectionListener
import org.jivesoftware.smack.SASLAuthentication
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.c2s.ModularXmppClientToServerConnection
import org.jivesoftware.smack.c2s.ModularXmppClientToServerConnectionConfiguration
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.websocket.XmppWebSocketTransportModuleDescriptor
import net.sydalor.RequestConfig
import stanzafilter.XmppStanzaFilter
import session.reminder.DalnoRioAckRequest
import session.reminder.DalnoRioResponse
import session.reminder.XmppEventHandler
import session.reminder.XmppManager2
import app.xmpp3.StanzaParamReader
import xmpphelper.XmppConnectionHelper

class XmppManagerImpl(
    private val xmppConnectionHelper: XmppConnectionHelper,
    val xmppEventHandler: XmppEventHandler,
    val eventGenerator: StanzaParamReader,
    private val network: NetworkClient,
    val coroutineScope: LifecycleCoroutineScope
) : XmppManager2, ConnectionListener, ReconnectionListener {

    /**
     * Multiplier for the retry delay in performPeriodicRetry. It is reset to 1 on authentication
     * and on every connect failure, and doubled after each delay.
     */
    private var reconnectAttempts = 1
    /**
     * Shared flow with no replay and no buffer. emit suspends until every current collector has
     * taken the value, and a value emitted while nothing collects is dropped.
     */
    val reconnectionStates = MutableSharedFlow<XmppReconnectionState>()
    /**
     * Pending periodic retry. authenticated cancels it so that no stale RECONNECT_PERIODICALLY is
     * emitted after a successful login.
     */
    private var reconnectJob: Job? = null
    /**
     * Current connection. connect replaces it, and finishXmppConnection clears it only if it still
     * holds the connection being disconnected.
     */
    private var connection: ModularXmppClientToServerConnection? = null

    /**
     * These are static Smack settings, so they affect every Smack connection in the process, not
     * just this manager's.
     */
    init {
        SASLAuthentication.unBlacklistSASLMechanism("PLAIN")
        SASLAuthentication.blacklistSASLMechanism("DIGEST-MD5")
    }

    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        super.authenticated(connection, resumed)
        reconnectAttempts = 1
        reconnectJob?.cancel()
        reconnectJob = null
        Logger.info("Initialising XMPP listener")
        if (connection != null){
            val presence = xmppConnectionHelper.createTribalChatStatus(
                "available",
                "available",
                1,
                Presence.Mode.available
            )
            // The configuration sets setSendPresence(false), so this explicit available presence
            // is what announces the user. It is sent before the stanza listener is attached.
            connection.sendStanza(Presence(presence))
            connection.addAsyncStanzaListener(XmppStanzaListener(this), XmppStanzaFilter())
        }

        // handleState runs on the lifecycle scope, not on the Smack callback thread that called
        // this method.
        coroutineScope.launch {
            xmppEventHandler.handleState(ConnectionState.AUTHENTICATED)
        }
    }

    /**
     * Disconnects without blocking the caller. Taking a snapshot in current means a connection
     * that connect has stored in the meantime is not nulled by this job.
     */
    fun finishXmppConnection() {
        val current = connection
        CoroutineScope(Dispatchers.IO).launch {
            try{
                current?.disconnect()
                if (connection === current) connection = null
            }catch (e:Exception){
                Logger.error("XMPP Failure while disconnecting $e")
            }
        }
    }

    /**
     * Each Smack callback maps to one ConnectionState and is forwarded in a launched coroutine, so
     * handleState may run after the callback has returned.
     */
    override fun connected(connection: XMPPConnection) {
        coroutineScope.launch {
            xmppEventHandler.handleState(ConnectionState.CONNECTED)
        }
    }

    override fun connecting(connection: XMPPConnection) {
        coroutineScope.launch {
            xmppEventHandler.handleState(ConnectionState.CONNECTING)
        }
    }

    override fun connectionClosed() {
        coroutineScope.launch {
            xmppEventHandler.handleState(ConnectionState.DISCONNECTED)
        }
    }

    /**
     * Tears the connection down and then emits RECONNECTING_ON_SMACK_ERROR, which suspends on the
     * lifecycle scope until the collectors receive it.
     */
    override fun connectionClosedOnError(e: java.lang.Exception) {
        Logger.error("XMPP Failure in xmpp $e")
        coroutineScope.launch {
            finishXmppConnection()
            reconnectionStates.emit(XmppReconnectionState.RECONNECTING_ON_SMACK_ERROR)
        }
    }

    /**
     * Posts the acknowledgement as the request body to the session-reminder endpoint. The parsed
     * DalnoRioResponse is not used.
     */
    override suspend fun acknowledgeDalnoRio(action: DalnoRioAckRequest) {
        network.request(
            "api/excite/v2/session-reminder-api/v1/sessionremindersessions/acknowledge",
            RequestConfig(
                requestType = RequestType.POST,
                body = action
            ),
            DalnoRioResponse::class.java
        )
    }

    /**
     * handleConnectError resets reconnectAttempts to 1 before calling this, so retries after
     * connect failures wait 30000 ms. The emit happens only after the delay and the doubling.
     */
    fun performPeriodicRetry() {
        // Wait grows with each failed attempt: 30s, 60s, 120s, ...
        reconnectJob = coroutineScope.launch {
            delay((reconnectAttempts * 30000L))
            reconnectAttempts *= 2
            reconnectionStates.emit(XmppReconnectionState.RECONNECT_PERIODICALLY)
        }
    }

     fun connect(
        chatUrl: String,
        xmppPort: Int,
        securityToken: String,
        memberId: String,
        ventureName: String,
    ) {

        val JABBER_ENDPOINT =
            "wss://" + chatUrl + ":" + xmppPort + "/ws"

        var trimmedToken: String = securityToken
        // Drop anything up to and including an XML declaration in front of the token
        if (securityToken.contains("?>")) {
            // For a token made of <?xml version='1.0'?>, a newline and <T/>, the result is <T/>.
            // The cut is made only at the first ?>.
            trimmedToken = securityToken.substring(securityToken.indexOf("?>") + 2)
            trimmedToken = trimmedToken.replace("\n", "")
        }
        // Prepends the venture name as a <VENTURE> element and removes every newline, even when no
        // XML declaration was present. The result becomes the password in the login call below.
        val formattedTribalChatToken =
            "<VENTURE>${ventureName}</VENTURE>$trimmedToken".replace("\n", "")

        val builder = ModularXmppClientToServerConnectionConfiguration.builder()
        // ifpossible uses TLS when the server offers it but still connects when it does not.
        builder.setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
        builder.setKeystoreType(null)
        builder.setCompressionEnabled(true)
        builder.setSendPresence(false)
        val webSocketModuleBuilder = XmppWebSocketTransportModuleDescriptor.getBuilder(builder)
        builder.setXmppDomain(chatUrl)
        // Uses the fixed endpoint with discovery turned off. removeAllModules followed by
        // addModule leaves the WebSocket module as the only transport.
        webSocketModuleBuilder.explicitlySetWebSocketEndpointAndDiscovery(
            URI(JABBER_ENDPOINT), false
        )
        webSocketModuleBuilder.disableImplicitWebsocketEndpoint()
        val moduleDescriptor = webSocketModuleBuilder.build()
        builder.removeAllModules()
        builder.addModule(moduleDescriptor)
        builder.setHost("wss://$chatUrl")
        val config = builder.build()

        // The old connection stops notifying this manager before it is disconnected, so its
        // closing callbacks cannot report DISCONNECTED.
        connection?.removeConnectionListener(this)
        finishXmppConnection()
        ModularXmppClientToServerConnection(config).also {
            it.addConnectionListener(this)
            connection = it
            // connect and login block, so they run on IO. login runs only after connect returns,
            // and a failure in either one schedules a periodic retry.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    it.connect()
                    it.login(memberId, formattedTribalChatToken)
                } catch (e:SmackException){
                    handleConnectError(e)
                }catch (e:IOException){
                    handleConnectError(e)
                }catch (e:XMPPException){
                    handleConnectError(e)
                }catch (e: InterruptedException){
                    handleConnectError(e)
                }catch (e: AssertionError){
                    Logger.error("Now we are trying to catch: $e")
                    Logger.error("Error connecting to XMPP ${e.message}")
                    reconnectAttempts = 1
                    performPeriodicRetry()
                }catch (e: Exception){
                    handleConnectError(e)
                }
            }
        }

    }

    private fun handleConnectError(e: Exception) {
        Logger.error("Error ${e::class.java} connecting to XMPP ${e.message}")
        reconnectAttempts = 1
        performPeriodicRetry()
    }

    /**
     * Smack's own reconnection countdown is reported as CONNECTING, and the seconds value is not
     * used.
     */
    override fun reconnectingIn(seconds: Int) {
        coroutineScope.launch {
            xmppEventHandler.handleState(ConnectionState.CONNECTING)
        }
    }

    /**
     * Reported only as DISCONNECTED. Unlike connectionClosedOnError, this callback emits nothing
     * to reconnectionStates.
     */
    override fun reconnectionFailed(e: Exception?) {
        coroutineScope.launch {
            xmppEventHandler.handleState(ConnectionState.DISCONNECTED)
        }
    }
}
