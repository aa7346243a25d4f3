/*
 * Drives one VelveTec client instance and turns its events into GeoLocationStatus results for a
 * single registered Callback. attachCallback must run before requestGeolocation, because it lazily
 * obtains the client and registers this object as both its event listener and its device-config
 * listener. A request copies the reason, user id, phone number and licence from the TokenRequest
 * onto the client and sets a locating flag that blocks further requests until stopLocating clears
 * it. Success and failure callbacks both clear that flag and report to the callback; failures also
 * map the client's error code and record a tracking event.
 */
package com.velnedex.evlevo.features.geolocation.handlers

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.features.geolocation.models.VelveTecErrorType
import com.velnedex.evlevo.features.geolocation.tracking.VelveTecTrackingEvent
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.IVelveTecClient
import app.geolocation3.GeoLocationRouteEventManager
import app.geolocation4.GeoLocationStatus
import app.geolocation4.TokenRequest
import kotlinx.coroutines.launch
import logging.Logger
import tracking.VelveTecTrackingManager

class VelveTecClientHandlerImpl(
    private val context: Context,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val geoLocationRouteEventManager: GeoLocationRouteEventManager,
    private val velveTecTrackingManager: VelveTecTrackingManager
) : VelveTecClientListener, VelveTecClientDeviceConfigListener {

    private lateinit var client: VelveTecClient
    private lateinit var callback: Callback
    /**
     * Guards against overlapping requests. It is set when a request starts and cleared by
     * stopLocating, which both client callbacks and external cancellation call.
     */
    private var locating = false

    fun requestGeolocation(tokenRequest: TokenRequest) {
        if (!locating) {
            client.let {
                it.geolocationReason = tokenRequest.reason
                it.userId = tokenRequest.userId
                it.userPhoneNumber = tokenRequest.mobileNumber
                it.license = tokenRequest.licence

                it.requestGeolocation()

                locating = true
            }
        } else {
            Logger.d("VelveTec locating in progress")
        }
    }

    /**
     * Obtains the client only once. Later calls just replace the callback, so only the most recent
     * callback receives results.
     */
    fun attachCallback(callback: Callback) {
        if (!::client.isInitialized) {
            client = VelveTecClient.getInstance(context).apply {
                this.eventListener = this@VelveTecClientHandlerImpl
                deviceConfigEventListener = this@VelveTecClientHandlerImpl
            }
        }

        this.callback = callback
    }

    fun stopLocating() {
        locating = false
        if (::client.isInitialized) {
            client.stopUpdating()
        }
    }

    /**
     * Reports the token on the lifecycle scope and only then clears the locating flag, so a new
     * request is refused until that coroutine has run.
     */
    override fun onGeolocationAvailable(token: String) {
        lifecycleCoroutineScope.launch {
            callback.onResult(GeoLocationStatus.FetchGeoLocationStatus(token))
            stopLocating()
        }
    }

    override fun onGeolocationFailed(error: com.velvetec.client.Error, message: String) {
        stopLocating()

        // VelveTec client error codes
        val velveTecErrorType = when (error.code) {
            0 -> VelveTecErrorType.NONE
            602 -> VelveTecErrorType.NETWORK_CONNECTION
            603 -> VelveTecErrorType.SERVER_COMMUNICATION
            604 -> VelveTecErrorType.CLIENT_SUSPENDED
            605 -> VelveTecErrorType.DISABLED_SOLUTION
            606 -> VelveTecErrorType.INVALID_LICENSE_FORMAT
            607 -> VelveTecErrorType.CLIENT_LICENSE_UNAUTHORIZED
            608 -> VelveTecErrorType.LICENSE_EXPIRED
            609 -> VelveTecErrorType.INVALID_CUSTOM_FIELDS
            611 -> VelveTecErrorType.REQUEST_CANCELED
            else -> VelveTecErrorType.UNEXPECTED
        }

        // For example, code 611 maps to REQUEST_CANCELED, shows the location-service popup and
        // tracks a check failure, while code 608 only tracks the expired-token event.
        when (error.code) {
            608 -> velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_TOKEN_REQUEST_EXPIRED)
            611 -> {
                geoLocationRouteEventManager.displayLocationServicePopup()
                velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LOCATE_LOCATION_CHECK_FAIL)
            }
            else -> velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LOCATE_LOCATION_CHECK_FAIL)
        }

        callback.onResult(GeoLocationStatus.Complete(false, velveTecErrorType.messageResId))
        Logger.d("onGeolocationFailed: ${error.message}  $message")
    }

    override fun onLocationServicesDisabled(set: Set<IVelveTecClient.LocationServiceType>): Boolean {
        return true
    }

    interface Callback {
        fun onResult(status: GeoLocationStatus)
    }

}
