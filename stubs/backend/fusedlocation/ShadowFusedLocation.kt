/*
 * Stand-in for Google Play services' fused location provider, which has no service to bind to
 * under Robolectric: LocationServices.getFusedLocationProviderClient answers from the device's
 * LocationManager (Robolectric's ShadowLocationManager), the freshest fix of its enabled providers.
 * Used with @Config(shadows = [ShadowFusedLocation::class],
 * instrumentedPackages = ["com.google.android.gms.location"]).
 */
package fusedlocation

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(LocationServices::class)
class ShadowFusedLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java),
            ) { _, method, _ ->
                when (method.name) {
                    // Without a fix, or with location off, the fused provider answers null.
                    "getCurrentLocation", "getLastLocation" -> Tasks.forResult(freshest(manager))
                    "hashCode" -> System.identityHashCode(manager)
                    "toString" -> "FusedLocationProviderClient(stand-in)"
                    "equals" -> false
                    else -> Tasks.forResult<Any?>(null)
                }
            } as FusedLocationProviderClient
        }

        private fun freshest(manager: LocationManager): Location? =
            if (!manager.isLocationEnabled) null
            else manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }

    }
}
