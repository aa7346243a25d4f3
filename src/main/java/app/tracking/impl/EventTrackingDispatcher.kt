/*
 * Sends one acquisition event to AppsFlyer and to Income Access, each only when its own feature
 * flag is on. On the AppsFlyer path the parameter map is picked by the event's ordinal, then the
 * customer user id is set and the event is logged.
 */
package app.tracking.impl

import acquisition.AcquisitionTracker
import app.tracking.AppsFlyerTracker
import com.velnedex.evlevo.library.tracking.tracker.IncomeAccessTrackingImpl
import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import logging.Logger
import tracking.TrackingConfigProvider

class EventTrackingDispatcher(
    private val trackingConfig: TrackingConfigProvider,
    private val appsflyerTrackingImpl: AppsFlyerTracker,
    private val incomeAccessTrackingImpl: IncomeAccessTrackingImpl,
) : AcquisitionTracker {

    override fun track(event: AcquisitionType, params: Map<String, String>, route: String?) {

        if (trackingConfig.isAppsFlyerTrackingEnabled()) {
            appsflyerTrackingImpl.apply {

                // Runs before any resolveTrackingId call below. An event without memberId leaves
                // defaultTrackingId unchanged.
                params["memberId"]?.let { defaultTrackingId = it }

                // Selected by the position of the event in AcquisitionType
                val afParams: MutableMap<String, String>? = when (event.ordinal) {

                    // Ordinals 0, 1, 4, 5, 7 and 9 copy the caller's map, so the input is never
                    // changed. They then set memberId and siteName, which replaces any memberId
                    // that was passed in.
                    0,
                    1 -> params
                        .toMutableMap()
                        .also {
                            it["memberId"] = resolveTrackingId()
                            it["siteName"] = trackingDataProvider.getSiteName()
                        }

                    4, 5, 7, 9 -> params.toMutableMap().also {
                        it["memberId"] = resolveTrackingId()
                        it["siteName"] = trackingDataProvider.getSiteName()
                    }

                    // Ordinal 3 drops the incoming params and keeps only the fixed registration
                    // method, memberId and siteName. Any other ordinal, such as 2 or 6, logs with
                    // null params.
                    3 -> mutableMapOf(
                        "af_registration_method" to "web"
                    ).also {
                        it["memberId"] = resolveTrackingId()
                        it["siteName"] = trackingDataProvider.getSiteName()
                    }

                    else ->
                        null
                }

                appsFlyerInstance.setCustomerUserId(resolveTrackingId())
                // The cast only adapts the map to the SDK signature, and a null map passes through
                // as null.
                appsFlyerInstance.logEvent(context, event.code, afParams as Map<String?, Any?>?)
                Logger.instance.log("TrackingLogs - Tracking Appsflyer: ${event.code} with member id = ${resolveTrackingId()} and params = $afParams")
            }
        }

        // Checked separately from AppsFlyer, so an event may reach both trackers, one of them, or
        // neither.
        if (trackingConfig.isIncomeAccessTrackingEnabled()) {
            incomeAccessTrackingImpl.trackAcquisitionEvent(event, params, route)
        }
    }
}
