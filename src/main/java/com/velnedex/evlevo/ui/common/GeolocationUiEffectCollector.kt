/*
 * Turns geolocation UI effects into popup handling on the activity. In-progress and failure states
 * go through the navigation controller to the geolocation popup destination, dismissal pops the
 * back stack, and permission requests are handed to the activity. The popup-requested case skips
 * navigation and shows a GeolocationPopupFragment directly through the fragment manager.
 */
package com.velnedex.evlevo.ui.common

import android.os.Bundle
import com.velnedex.evlevo.R
import androidx.core.os.bundleOf
import com.velnedex.evlevo.core.ui.geolocation.GeolocationPopupFragment
import effects.GeolocationUiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class GeolocationUiEffectCollector(private val activity: BaseVerticalActivity) :
        FlowCollector<GeolocationUiEffect> {

    override suspend fun emit(value: GeolocationUiEffect) {
        when (value) {
            is GeolocationUiEffect.GeolocationInProgress -> {
                activity.navController.navigate(
                    R.id.geolocationPopupFragment, bundleOf(
                        "is.velvetec.in.progress" to R.string.text_geo_verify_progress_msg
                    ), null
                )
            }
            is GeolocationUiEffect.GeolocationFailed -> {
                // The top destination is popped first, so the failure popup replaces it instead of
                // stacking above it.
                activity.navController.popBackStack()
                activity.navController.navigate(
                    R.id.geolocationPopupFragment, bundleOf(
                        "extra.error.reason" to value.reason
                    ), null
                )
            }
            is GeolocationUiEffect.GeolocationDismissed -> {
                activity.navController.popBackStack()
            }
            is GeolocationUiEffect.LocationPermissionRequested -> {
                activity.showLocationPermissionPrompt()
            }
            is GeolocationUiEffect.GeolocationPopupRequested -> {
                // This popup is shown as a dialog fragment outside the navigation graph, so this
                // instance is not on the navigation back stack that GeolocationDismissed pops.
                val fragment = GeolocationPopupFragment()
                fragment.arguments = Bundle().apply {
                    putString("extra.error.reason", value.reason)
                    // The in-progress key gets 0 here, where the GeolocationInProgress branch
                    // passes a string resource id under the same key.
                    putInt("is.velvetec.in.progress", 0)
                }
                fragment.show(activity.supportFragmentManager, "geo-comply-popup")
            }
        }
    }
}
