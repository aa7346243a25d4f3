/*
 * Turns app-wide events from EventHandler into CasinoEvent values on a shared flow. Two
 * collectors, launched in init on the given lifecycle scope, do the mapping, and they stop when
 * that scope ends.
 */
package com.velnedex.evlevo.ui.features.casino.events

import androidx.lifecycle.LifecycleCoroutineScope
import api.EventsApi
import com.velnedex.evlevo.casino.contracts.events.CasinoEvent
import event.flow.EventHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import events.AppEventTypes
import events.Event

class GeneralEventsApiImpl(
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val eventHandler: EventHandler
) : EventsApi {

    /**
     * A replay of one hands the latest event to late subscribers; tryEmit never suspends and
     * returns false when a slow collector leaves the buffer full.
     */
    private val eventFlowBacking = MutableSharedFlow<CasinoEvent>(replay = 1)

    override val eventFlow: SharedFlow<CasinoEvent>
        get() = eventFlowBacking

    init {
        lifecycleCoroutineScope.launch {
            eventHandler.observe(AppEventTypes.DialogEvent).collectLatest {
                // Any DialogEvent that is not a WebViewClosedEvent makes this cast throw inside
                // the collector.
                val closeEvent = it as Event.WebViewClosedEvent
                // A substring match, so "/onboarding/first-deposit?step=2" also emits
                // FirstDepositClosed.
                if(closeEvent.path.contains("/onboarding/first-deposit")) {
                    eventFlowBacking.tryEmit(CasinoEvent.FirstDepositClosed)
                }
            }
        }
        lifecycleCoroutineScope.launch {
            eventHandler.observe(AppEventTypes.ErrorEvent).collectLatest {
                // The cast is the only check made; no fields of the event are read before
                // emitting.
                it as Event.DepositSuccessFullEvent
                eventFlowBacking.tryEmit(CasinoEvent.DepositSuccessFull)
            }
        }
    }
}
