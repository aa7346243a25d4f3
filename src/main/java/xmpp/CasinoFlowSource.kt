package xmpp

import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction
import kotlinx.coroutines.flow.SharedFlow

/**
 * XMPP traffic for the casino: raw messages, typed actions and dialog button action ids.
 */
interface CasinoFlowSource {
    fun messages(): SharedFlow<String>

    fun actions(): SharedFlow<CasinoXmppAction>

    fun actionIds(): SharedFlow<String>
}
