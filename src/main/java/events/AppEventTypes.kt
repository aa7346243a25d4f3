package events

/**
 * The channel an [Event] is sent and observed on. The event router keeps one flow for each direct
 * subtype; the narrower types nested in them (and the named channels at the bottom) travel on
 * their parent's flow. Each channel's name alone is its companion, so it can be passed as a value.
 */
sealed class AppEventTypes {
    sealed class NavigationEvent : AppEventTypes() {
        companion object : NavigationEvent()
    }

    sealed class AnalyticsEvent : AppEventTypes() {
        companion object : AnalyticsEvent()
    }

    sealed class LoggingEvent : AppEventTypes() {
        object Default : LoggingEvent()

        companion object : LoggingEvent()
    }

    sealed class DefaultDelivery : AppEventTypes() {
        object XMPP : DefaultDelivery()

        companion object : DefaultDelivery()
    }

    sealed class ConnectionDelivery : AppEventTypes() {
        companion object : ConnectionDelivery()
    }

    sealed class DialogEvent : AppEventTypes() {
        companion object : DialogEvent()
    }

    sealed class ActionsEvent : AppEventTypes() {
        object ACTION : ActionsEvent()

        companion object : ActionsEvent()
    }

    sealed class ErrorEvent : AppEventTypes() {
        companion object : ErrorEvent()
    }

    sealed class LifecycleEvent : AppEventTypes() {
        object ON_DESTROY : LifecycleEvent()

        companion object : LifecycleEvent()
    }

    sealed class ChatEvent : AppEventTypes() {
        companion object : ChatEvent()
    }

    sealed class RefreshEvent : AppEventTypes() {
        companion object : RefreshEvent()
    }

    /** Banner clicks, sent with the lifecycle events. */
    object Banner : LifecycleEvent()

    /** The casino chat, on the chat channel. */
    object Chat : ChatEvent()

    /** XMPP presence, delivered with the other raw XMPP messages. */
    object Delivery : DefaultDelivery()

    /** Casino table actions, on the actions channel. */
    object TableActionUpdate : ActionsEvent()
}
