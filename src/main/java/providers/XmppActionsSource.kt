/*
 * Provides the SDK's XMPP action stream as CasinoXmppAction values for the dialog button actions
 * use case.
 */
package providers

import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction
import kotlinx.coroutines.flow.SharedFlow
import app.sdk.SharedSdk

class XmppActionsSource(
    private val sdk: SharedSdk
) : ObserveDialogButtonActionsUseCase {
    override fun getValue(): SharedFlow<CasinoXmppAction> =
        sdk.xmppActionsAPI.actions()
}
