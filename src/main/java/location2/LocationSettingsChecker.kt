/*
 * Asks Play services whether the device's location settings meet a request and reports the result
 * to the listener as a boolean. requestLocationSettings starts the check and hands the result to a
 * LocationSettingsListener. When the user is shown a resolution, that listener registers this
 * object as a receiver. onReceive later reports whether location is on.
 */
package location2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.velnedex.evlevo.features.geolocation.presentation.view.GeoVerificationActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class LocationSettingsChecker(val listener: (Boolean) -> Unit): BroadcastReceiver() {
    fun requestLocationSettings(
        activity: GeoVerificationActivity,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        locationRequest: LocationRequest
    ) {
        // Bundles the single location request into a settings check, with setAlwaysShow(true)
        // passed to the builder.
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()

        val client = LocationServices.getSettingsClient(activity)
        client.checkLocationSettings(request)
            .addOnCompleteListener(LocationSettingsListener(activity, this, launcher))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Unregisters before reporting, so each registration delivers at most one result.
        context.unregisterReceiver(this)

        val enabled = context.isLocationEnabled()

        listener.invoke(enabled)
    }

}
