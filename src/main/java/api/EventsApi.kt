package api

import com.velnedex.evlevo.casino.contracts.events.CasinoEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * Host events the casino screens react to (deposit made, first-deposit page closed).
 */
interface EventsApi {
    val eventFlow: SharedFlow<CasinoEvent>
}
