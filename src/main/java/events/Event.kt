package events

/**
 * Something that happened in the app, sent to the rest of it on an [AppEventTypes] channel.
 */
sealed class Event : AppEvent() {
    /** An event that carries a link to open. */
    interface Link {
        val link: String
    }

    /** A guarded action ended; [completed] is false when it stopped before doing its work. */
    data class ActionFinished(val completed: Boolean) : Event()

    object BannerClick : Event()

    data class BannerClicked(override val link: String) : Event(), Link

    data class CloseWebView(val url: String) : Event()

    /** The XMPP connection changed; [statusName] is the name of the new status. */
    data class ConnectionStateEvent(val statusName: String) : Event()

    object DepositSuccessFullEvent : Event()

    data class GeolocationFailedEvent(val reason: String) : Event()

    data class LoginRequested(
        val loginType: String,
        val username: String? = null,
        val password: String? = null
    ) : Event()

    data class LoginTracked(val tracked: Boolean) : Event()

    object Logout : Event()

    data class Message(val message: String) : Event()

    data class Navigate(val route: String) : Event()

    data class NavigateTo(val destination: String) : Event()

    data class Navigation(override val link: String) : Event(), Link

    /** An XMPP message as it arrived. */
    data class RawEventMessage(val message: String) : Event()

    object RegistrationTracked : Event()

    data class ScreenEvent(val navigationLink: String) : Event()

    object Success : Event()

    object TorlaLiaFinished : Event()

    object TorlaLiaInvalidated : Event()

    data class WebViewClosedEvent(val path: String) : Event()

    data class XmppActionType(val actionType: String) : Event()

    data class XmppEvent(val message: String) : Event()

    data class XmppEventButtonPress(val buttonPressAction: String) : Event()
}
