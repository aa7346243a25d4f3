package events

/**
 * What the event bus carries. Every event is an [Event]; these are the ones the vertical screens
 * and the login screen react to by this name.
 */
sealed class AppEvent {
    data class NavigationRequested(override val link: String) : Event(), Event.Link

    object ReconnectXmpp : Event()

    data class WebViewEvent(val url: String) : Event()
}
