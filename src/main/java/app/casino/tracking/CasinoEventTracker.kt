/*
 * Forwards each casino tracking call unchanged to the shared SDK's tracking handler, which
 * receives the same event name and details.
 */
package app.casino.tracking

import app.casino.events.CasinoEventDetails
import app.sdk.SharedSdk
import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty

internal class CasinoEventTracker(
    private val sharedSdk: SharedSdk,
) : CasinoTrackerHandlerProvider {

    override fun track(eventName: CasinoFireBaseEventProperty.EventName, eventDetails: CasinoEventDetails) {
        sharedSdk.trackingHandler.dispatch(eventName, eventDetails)
    }
}
