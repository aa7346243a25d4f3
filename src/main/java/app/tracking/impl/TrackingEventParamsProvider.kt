/*
 * Builds the common event parameters from the tracking data provider and the current vertical. It
 * also exposes the member id on its own.
 */
package app.tracking.impl

import com.velnedex.evlevo.library.trackingcontract.model.EventParams
import tracking.EventParamProvider
import tracking.TrackingDataProvider
import navigation4.VerticalProvider

class TrackingEventParamsProvider(
    private val verticalProvider: VerticalProvider,
    private val trackingDataProvider: TrackingDataProvider,
) : EventParamProvider {
    /**
     * userStatus is the login flag as the text "true" or "false", and a missing vertical is sent
     * as an empty string.
     */
    override fun buildEventParams(): EventParams {
        return EventParams(
            venture = trackingDataProvider.getSiteName(),
            state = trackingDataProvider.getEnvironmentName(),
            vertical = verticalProvider.getVertical()?.code ?: "",
            memberId = trackingDataProvider.getMemberIdString(),
            userStatus = trackingDataProvider.isLoggedIn().toString()

        )
    }

    override fun getMemberId(): String = trackingDataProvider.getMemberIdString()
}
