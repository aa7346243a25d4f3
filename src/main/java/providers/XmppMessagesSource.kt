package providers

import kotlinx.coroutines.flow.SharedFlow
import app.sdk.SharedSdk

class XmppMessagesSource(
    private val sdk: SharedSdk
) : ObserveGeolocationFailedUseCase {
    /**
     * Passes through the SDK's raw XMPP message strings without parsing them.
     */
    override val value: SharedFlow<String>
        get() = sdk.xmppActionsAPI.messages()
}
