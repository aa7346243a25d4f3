/*
 * Exposes the shared SDK's casino event stream, reading eventsAPI.eventFlow anew on each getValue
 * call.
 */
package providers

import com.velnedex.evlevo.casino.contracts.events.CasinoEvent
import kotlinx.coroutines.flow.SharedFlow
import app.sdk.SharedSdk

class CasinoEventsSource(
    private val sdk: SharedSdk
) : CasinoEventsFlow {
    override fun getValue(): SharedFlow<CasinoEvent> =
        sdk.eventsAPI.eventFlow
}
