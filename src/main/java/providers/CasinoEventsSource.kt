package providers

import com.velnedex.evlevo.casino.contracts.events.CasinoEvent
import kotlinx.coroutines.flow.q_2
import shared.SharedSdk

class CasinoEventsSource(
    private val sdk: SharedSdk
) : CasinoEventsFlow {
    /**
     * Each read of the getter returns whatever the SDK events API gives back; nothing is cached.
     */
    override val value: q_2<CasinoEvent>
        get() = sdk.eventsAPI.events()
}
