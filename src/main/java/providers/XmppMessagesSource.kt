package providers

import kotlinx.coroutines.flow.q_2
import shared.SharedSdk

class XmppMessagesSource(
    private val sdk: SharedSdk
) : ObserveGeolocationFailedUseCase {
    /**
     * Passes through the SDK's raw XMPP message strings without parsing them.
     */
    override val value: q_2<String>
        get() = sdk.xmppActionsAPI.messages()
}
