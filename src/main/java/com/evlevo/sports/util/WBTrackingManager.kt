/*
 * Sends a bundle holding one label parameter to Sports.trackingAPI under the event's value.
 * STREAM_ERROR uses the error text as the label and ignores label. Every other event uses
 * label.value and ignores error, which defaults to empty.
 */
package com.evlevo.sports.util

import androidx.core.os.bundleOf

import com.evlevo.sports.Sports
import com.evlevo.sports.enums.tracking.WBParamArgs
import com.evlevo.sports.enums.tracking.WBTrackingEvent
import com.evlevo.sports.enums.tracking.WBTrackingLabel

object WBTrackingManager {

    fun trackEvent(
        event: WBTrackingEvent,
        label: WBTrackingLabel,
        error: String = "",
    ) {
        val params = bundleOf()
        when (event) {
            WBTrackingEvent.STREAM_ERROR -> {
                params.putString(WBParamArgs.LABEL.value, error)
            }

            else -> {
                params.putString(WBParamArgs.LABEL.value, label.value)
            }
        }
        Sports.trackingAPI.track(params, event.value)
    }
}
