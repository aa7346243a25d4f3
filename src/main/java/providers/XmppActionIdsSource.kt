package providers

import kotlinx.coroutines.flow.q_2
import shared.SharedSdk

class XmppActionIdsSource(
    private val sdk: SharedSdk
) : ObserveXmppEventFlowUseCase {
    /**
     * Passes through the XMPP action ids from the SDK as plain strings.
     */
    override val value: q_2<String>
        get() = sdk.xmppActionsAPI.actionIds()
}
