/*
 * Passes one XmppEvent to the manager's event handler when run is called from a coroutine.
 */
package com.velnedex.evlevo.features.network.xmpp

import app.limits.XmppEvent

class AuthenticatedEventDispatcher(private val xmppManager:XmppManagerImpl, private val event: XmppEvent) {

    suspend fun run(){
        xmppManager.xmppEventHandler.handleEvent(event)
    }
}
