/*
 * Routes each event into one of eleven in-memory shared flows chosen by its AppEventTypes variant,
 * and hands observers read-only views of those same flows. emit and observe use the same
 * variant-to-flow pairing, so a subscriber must observe with the variant that producers emit with.
 * The pairing comes from the when branches, not the field names: for example, DefaultDelivery maps
 * to trackingFlow and ChatEvent maps to debugFlow.
 */
package event.flow

import events.AppEventTypes
import events.Event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventRouter : EventHandler {

    /**
     * With no replay and one extra buffer slot, an event emitted while nobody collects is
     * discarded, and each active subscriber can lag by at most one event.
     */
    private val analyticsFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val navigationFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val loggingFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val trackingFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    /**
     * replay = 1 keeps the latest event and re-delivers it to each new subscriber, so a collector
     * that subscribes after an emit still receives the most recent one.
     */
    private val toastFlow = MutableSharedFlow<Event>(replay = 1, extraBufferCapacity = 1)
    private val dialogFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val permissionFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val errorFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val lifecycleFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val debugFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val refreshFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    /**
     * tryEmit never suspends and its Boolean result is ignored, so if a slow subscriber still
     * holds the buffered event, the new event is dropped without notice.
     */
    override fun emit(event: Event, eventFlowType: AppEventTypes) {
        when (eventFlowType) {
            is AppEventTypes.NavigationEvent -> navigationFlow.tryEmit(event)
            is AppEventTypes.AnalyticsEvent -> analyticsFlow.tryEmit(event)
            is AppEventTypes.LoggingEvent -> loggingFlow.tryEmit(event)
            is AppEventTypes.DefaultDelivery -> trackingFlow.tryEmit(event)
            is AppEventTypes.ConnectionDelivery -> toastFlow.tryEmit(event)
            is AppEventTypes.DialogEvent -> dialogFlow.tryEmit(event)
            is AppEventTypes.ActionsEvent -> permissionFlow.tryEmit(event)
            is AppEventTypes.ErrorEvent -> errorFlow.tryEmit(event)
            is AppEventTypes.LifecycleEvent -> lifecycleFlow.tryEmit(event)
            is AppEventTypes.ChatEvent -> debugFlow.tryEmit(event)
            is AppEventTypes.RefreshEvent -> refreshFlow.tryEmit(event)
        }
    }

    /**
     * asSharedFlow wraps the one underlying flow for the variant, so all observers share its
     * events but cannot emit through the returned view.
     */
    override fun observe(eventFlowType: AppEventTypes): SharedFlow<Event> {
        return when (eventFlowType) {
            is AppEventTypes.NavigationEvent -> navigationFlow.asSharedFlow()
            is AppEventTypes.AnalyticsEvent -> analyticsFlow.asSharedFlow()
            is AppEventTypes.LoggingEvent -> loggingFlow.asSharedFlow()
            is AppEventTypes.DefaultDelivery -> trackingFlow.asSharedFlow()
            is AppEventTypes.ConnectionDelivery -> toastFlow.asSharedFlow()
            is AppEventTypes.DialogEvent -> dialogFlow.asSharedFlow()
            is AppEventTypes.ActionsEvent -> permissionFlow.asSharedFlow()
            is AppEventTypes.ErrorEvent -> errorFlow.asSharedFlow()
            is AppEventTypes.LifecycleEvent -> lifecycleFlow.asSharedFlow()
            is AppEventTypes.ChatEvent -> debugFlow.asSharedFlow()
            is AppEventTypes.RefreshEvent -> refreshFlow.asSharedFlow()
        }
    }

}
