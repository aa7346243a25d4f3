/*
 * When the network comes back, restarts the XMPP connection as RECONNECTING_ON_NETWORK_AVAILABLE,
 * but only if the XMPP manager flags a reconnect as pending.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.features.network.xmpp.model.XmppReconnectionState

internal class NotifyNetworkConnected(private val viewModel: BaseVerticalViewModel) {
    suspend operator fun invoke() {
        if (viewModel.verticalManagerProvider.xmppManager.reconnectPending) {
            viewModel.verticalManagerProvider.xmppManager.startXmppConnection(XmppReconnectionState.RECONNECTING_ON_NETWORK_AVAILABLE)
        }
    }
}
