/*
 * Asks the fused location client for one high-accuracy fix and suspends until the returned task
 * reports back. Success with a fix, success without a fix, failure and cancellation each become a
 * LocationResult. Cancellation goes through a single token source kept for the provider's whole
 * lifetime.
 */
package com.velnedex.evlevo.features.geolocation.providers

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import app.geolocation4.Coordinate
import location.LocationProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeviceGPSCoordinatesProvider(val context: Context) : LocationProvider {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    val cancellationSource: CancellationTokenSource = CancellationTokenSource()

    /**
     * The missing-permission lint check is suppressed here and nothing checks permission at
     * runtime, so callers must hold location permission first.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getDeviceGPSCoordinates(): LocationResult {
        // The task fires only one of the three listeners, so the continuation is resumed once.
        return suspendCoroutine { continuation ->
            fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                cancellationSource.token
            )
                .addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        // Got the location successfully
                        val latitude = location.latitude
                        val longitude = location.longitude
                        // Coordinate takes longitude first and latitude second, the reverse of the
                        // order they are read in.
                        continuation.resume(LocationResult.LocationSuccess(Coordinate(longitude, latitude)))
                    } else {
                        // A successful task can still deliver no fix, and that case is reported as
                        // an error.
                        continuation.resume(LocationResult.LocationError(NullPointerException("Null location received")))
                    }
                }
                .addOnFailureListener { exception: Exception ->
                    continuation.resume(LocationResult.LocationError(exception))
                }
                .addOnCanceledListener {
                    // A cancelled request, for example through cancellationSource, ends as
                    // NoLocation rather than an error.
                    continuation.resume(LocationResult.NoLocation)
                }
        }
    }
}
