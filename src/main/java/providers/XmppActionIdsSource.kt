/*
 * Provides the SDK's stream of XMPP action ids as a shared flow of strings.
 */
package providers

import kotlinx.coroutines.flow.SharedFlow
import app.sdk.SharedSdk

class XmppActionIdsSource(
    private val sdk: SharedSdk
) : ObserveXmppEventFlowUseCase {
    override fun getValue(): SharedFlow<String> =
        sdk.xmppActionsAPI.actionIds()
}
