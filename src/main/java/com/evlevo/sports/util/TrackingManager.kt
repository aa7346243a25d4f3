/*
 * Turns tracking enums into an analytics Bundle and passes it to Sports.trackingAPI under the
 * event's value. trackEvent always sends the component, action, screen, element, purpose, user
 * status and label. Position and feature are added only when they are given. trackStream sends
 * just the provider and always logs, while trackEvent logs only for three event screens.
 */
package com.evlevo.sports.util

import androidx.core.os.bundleOf

import com.evlevo.sports.Sports
import com.evlevo.sports.enums.tracking.ParamArgs
import com.evlevo.sports.enums.tracking.TrackingAction
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingElement
import com.evlevo.sports.enums.tracking.TrackingEvent
import com.evlevo.sports.enums.tracking.TrackingFeature
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingProvider
import com.evlevo.sports.enums.tracking.TrackingPurpose
import com.evlevo.sports.enums.tracking.TrackingScreen
import timber.log.Timber

object TrackingManager {

    @Suppress("LongParameterList")
    fun trackEvent(
        event: TrackingEvent,
        component: TrackingComponent,
        action: TrackingAction,
        label: TrackingLabel,
        labelValue: String? = null,
        screen: TrackingScreen,
        element: TrackingElement,
        purpose: TrackingPurpose,
        position: Int? = null,
        userStatus: Boolean,
        feature: TrackingFeature? = null,
    ) {
        // Each enum contributes its value under its ParamArgs key, and userStatus is stored as a
        // boolean.
        val params = bundleOf(
            ParamArgs.COMPONENT.value to component.value,
            ParamArgs.ACTION.value to action.value,
            ParamArgs.SCREEN.value to screen.value,
            ParamArgs.ELEMENT.value to element.value,
            ParamArgs.PURPOSE.value to purpose.value,
            ParamArgs.COMPONENT.value to component.value,
            ParamArgs.USER_STATUS.value to userStatus
        )

        // A labelValue is appended after a space, for example label "x" with "5" becomes "x 5".
        params.putString(
            ParamArgs.LABEL.value,
            if (labelValue == null) label.value else "${label.value} $labelValue"
        )

        // A null position or feature leaves its key out of the bundle rather than storing null.
        position?.let {
            params.putInt(ParamArgs.POSITION.value, it)
        }

        feature?.let {
            params.putString(ParamArgs.FEATURE.value, feature.value)
        }

        // Only the log depends on the screen; the track call below runs for every screen.
        if (screen == TrackingScreen.EVENT || screen == TrackingScreen.WATCH_AND_BET_EVENT || screen == TrackingScreen.EVLEVO_EVENT) {
            Timber.i("Events GA :: <===== event: {$event} && params: {$params}")
        }

        Sports.trackingAPI.track(params, event.value)
    }

    fun trackStream(event: TrackingEvent, provider: TrackingProvider?) {
        val params = bundleOf(
            ParamArgs.PROVIDER.value to (provider?.value ?: "null")
        )

        Timber.i("Events GA :: <===== event: {$event} && params: {$params}")
        Sports.trackingAPI.track(params, event.value)
    }
}
