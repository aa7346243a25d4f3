/*
 * Reports whether location is available each time the system's location providers change. It
 * passes the listener true if either the GPS or the network provider is enabled.
 */
package location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class LocationProviderReceiver(
        val providersChangedListener: (Boolean) -> Unit
) : BroadcastReceiver() {
    /**
     * Other broadcast actions are ignored. For example, GPS off with network on still yields true;
     * only both off yields false.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION == intent?.action) {
            val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            providersChangedListener(isGpsEnabled || isNetworkEnabled)
        }
    }
}
