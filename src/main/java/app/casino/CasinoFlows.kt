package app.casino

import androidx.lifecycle.LifecycleCoroutineScope
import events.AppEventTypes
import xmpp.CasinoFlowSource
import event.flow.EventHandler
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class CasinoFlows(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val eventHandler: EventHandler
) : CasinoFlowSource {

    /**
     * Each call builds a new shared flow. The upstream subscription runs only while there are
     * collectors and stops when the lifecycle scope is cancelled.
     */
    override fun getActionsFlow(): SharedFlow<Any?> = eventHandler
        .subscribe(AppEventTypes.TableActionUpdate)
        .map { event -> event }
        .shareIn(
            lifecycleCoroutineScope,
            SharingStarted.WhileSubscribed()
        )

    override fun getChatFlow(): SharedFlow<Any?> = eventHandler
        .subscribe(AppEventTypes.Chat)
            .map { event -> event }
            .shareIn(
                lifecycleCoroutineScope,
                SharingStarted.WhileSubscribed()
            )

    /**
     * The presence flow is backed by Delivery events.
     */
    override fun getPresenceFlow(): SharedFlow<Any?> = eventHandler
        .subscribe(AppEventTypes.Delivery)
        .map { event -> event }
        .shareIn(
            lifecycleCoroutineScope,
            SharingStarted.WhileSubscribed()
        )

}
