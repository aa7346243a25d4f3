package providers

import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction
import kotlinx.coroutines.flow.q_2
import shared.SharedSdk

class XmppActionsSource(
    private val sdk: SharedSdk
) : ObserveDialogButtonActionsUseCase {
    /**
     * Gives typed XMPP actions, as distinct from the raw strings that messages() returns.
     */
    override val value: q_2<CasinoXmppAction>
        get() = sdk.xmppActionsAPI.actions()
}
