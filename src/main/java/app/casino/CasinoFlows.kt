/*
 * Turns app events from the event handler into shared flows for the casino XMPP source. Each
 * method observes one event type, keeps only events of one subclass, maps each to a plain value
 * and shares the result in the lifecycle scope. With WhileSubscribed and no replay, the upstream
 * runs only while a subscriber is present, and late subscribers miss earlier events.
 */
package app.casino

import androidx.lifecycle.LifecycleCoroutineScope
import events.AppEventTypes
import xmpp.CasinoFlowSource
import event.flow.EventHandler
import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction
import events.Event
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class CasinoFlows(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val eventHandler: EventHandler
) : CasinoFlowSource {

    /**
     * Matches the action string against enum constant names exactly and case-sensitively; an
     * unknown name yields UnSupported instead of failing. Each call builds a separate shared flow.
     */
    override fun actions(): SharedFlow<CasinoXmppAction> = eventHandler
        .observe(AppEventTypes.TableActionUpdate)
        .filterIsInstance<Event.XmppActionType>()
        .map { event -> CasinoXmppAction.values().firstOrNull { it.name == event.actionType } ?: CasinoXmppAction.UnSupported }
        .shareIn(
            lifecycleCoroutineScope,
            SharingStarted.WhileSubscribed()
        )

    override fun messages(): SharedFlow<String> = eventHandler
        .observe(AppEventTypes.Chat)
            .filterIsInstance<Event.GeolocationFailedEvent>()
            .map { event -> event.reason }
            .shareIn(
                lifecycleCoroutineScope,
                SharingStarted.WhileSubscribed()
            )

    /**
     * Raw XMPP messages, delivered with the Delivery events.
     */
    override fun actionIds(): SharedFlow<String> = eventHandler
        .observe(AppEventTypes.Delivery)
        .filterIsInstance<Event.XmppEvent>()
        .map { event -> event.message }
        .shareIn(
            lifecycleCoroutineScope,
            SharingStarted.WhileSubscribed()
        )

}
