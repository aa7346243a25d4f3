/*
 * Turns an intent that carries an XMPP message string into a raw app event. The receiver built in
 * init maps the message together with the stored login id, then emits the result through the event
 * handler on the lifecycle coroutine scope.
 */
package com.velnedex.evlevo.common.push.xmppdebugnotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import events.AppEventTypes
import events.Event
import event.flow.EventHandler
import kotlinx.coroutines.launch
import mapper.XmppDebugNotificationMapper
import login.LoginStorage

class LorbeVexNotificationBroadcastReceiverManager(
    private val lorbeVexNotificationMapper: XmppDebugNotificationMapper,
    private val eventHandler: EventHandler,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val loginDataStorageApi: LoginStorage,
    context: Context,
) {
    init {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent, or one without the XMPP_MESSAGE_KEY extra, is ignored.
                intent?.let {
                    it.getStringExtra("XMPP_MESSAGE_KEY")?.let { message ->
                        val loginId = loginDataStorageApi.getMemberData()?.loginId ?: 0
                        val rawEventMessage = lorbeVexNotificationMapper.map(
                            xmppMessage = message,
                            loginId = loginId.toString(),
                        )

                        // Emitting is launched on the lifecycle scope, so onReceive returns before
                        // the event is delivered.
                        lifecycleCoroutineScope.launch {
                            eventHandler.emit(Event.RawEventMessage(rawEventMessage), AppEventTypes.DefaultDelivery)
                        }
                    }
                }
            }
        }
    }
}
