/*
 * Ties network monitoring to activity visibility: each resume registers the detector's callback
 * with ConnectivityManager, and each pause unregisters it. The three flows are forwarded from the
 * detector and the IP checker, so consumers see a single NetworkChangeDetector. The other
 * lifecycle callbacks do nothing.
 */
package com.velnedex.evlevo.features.networkchecker

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.core.content.getSystemService
import connectivity.NetworkChangeDetector
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import model.NetworkLinkInfo

class NetworkChangeActivityCallbacks(
    private val networkProviderChangeDetector: NetworkProviderChangeDetector,
    private val ipChangeChecker: IpChangeChecker,
) : NetworkChangeDetector {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // subscribe networkProviderChangeDetector.networkCallback to network connection changes
        with(networkProviderChangeDetector) {
            // The request matches internet-capable Wi-Fi or cellular networks; if the system
            // service is null, registration is skipped without notice.
            context.getSystemService<ConnectivityManager>()?.requestNetwork(
                networkRequest,
                networkCallback
            )
        }

        // If the device is already disconnected, trigger the event right away.
        if (networkProviderChangeDetector.context.getSystemService<ConnectivityManager>()?.activeNetwork == null) {
            // The 200 ms delay runs inside the detector's coroutine, before currentStatus is set
            // and the status is emitted.
            networkProviderChangeDetector.fireNetworkStatusChangeEvent(
                NetworkStatus.DISCONNECTED,
                200L
            )
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // deregistering network callback if it is already subscribed
        try {
            networkProviderChangeDetector.context.getSystemService<ConnectivityManager>()
                ?.unregisterNetworkCallback(networkProviderChangeDetector.networkCallback)
        } catch (iae: IllegalArgumentException) {
            // This exception arises when the callback is not registered, for example on a pause
            // with no prior successful resume; it is logged so the pause can finish.
            Logger.e(iae)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override val connectionStatusFlow: MutableSharedFlow<NetworkStatus>
        get() = networkProviderChangeDetector.connectionStatusFlow
    override val networkChangeFlow: MutableSharedFlow<NetworkLinkInfo>
        get() = networkProviderChangeDetector.networkChangeFlow
    override val ipChangeFlow: MutableSharedFlow<Unit>
        get() = ipChangeChecker.ipChangeFlow
}
