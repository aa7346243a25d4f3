/*
 * Watches connectivity through a ConnectivityManager callback and turns it into two flows:
 * connection status and debounced link bandwidth. Status changes are emitted from lifecycleScope
 * coroutines. Bandwidth changes are stored in lastLinkBandwidth, and a DelayedTask is scheduled on
 * a single-thread executor that later emits the stored value. Nothing flows until
 * NetworkChangeActivityCallbacks registers networkCallback on resume.
 */
package com.velnedex.evlevo.features.networkchecker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.NetworkLinkInfo
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class NetworkProviderChangeDetector(
    val context: Context,
    val lifecycleScope: LifecycleCoroutineScope
) {

    val connectionStatusFlow = MutableSharedFlow<NetworkStatus>()
    val networkChangeFlow = MutableSharedFlow<NetworkLinkInfo>()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var lastLinkBandwidth: NetworkLinkInfo? = null
    var pendingNotification: ScheduledFuture<*>? = null
    /**
     * Set only inside fireNetworkStatusChangeEvent, after its delay, so it lags the callback by
     * that delay.
     */
    var currentStatus: NetworkStatus? = null

    val transportTypes = listOf(
        NetworkCapabilities.TRANSPORT_WIFI,
        NetworkCapabilities.TRANSPORT_CELLULAR
    )

    /**
     * Transport types in a request are alternatives, so together with the capability this matches
     * any internet-capable network on Wi-Fi or cellular.
     */
    val networkRequest = with(NetworkRequest.Builder()) {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        transportTypes.forEach { transportType ->
            addTransportType(transportType)
        }

        build()
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            fireNetworkStatusChangeEvent(NetworkStatus.CONNECTED)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            fireNetworkStatusChangeEvent(NetworkStatus.DISCONNECTED)

        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)

            // Wi-Fi is checked before cellular, so a network that reports both is tagged as Wi-Fi;
            // a network with neither is ignored.
            transportTypes.find {
                networkCapabilities.hasTransport(it)
            }?.let {
                val newBandwidth = NetworkLinkInfo(
                    networkCapabilities.linkUpstreamBandwidthKbps,
                    networkCapabilities.linkDownstreamBandwidthKbps,
                    it,
                )

                if (newBandwidth != lastLinkBandwidth) {
                    lastLinkBandwidth = newBandwidth

                    // Cancelling the earlier future means a burst of changes at 0 s, 1 s and 2 s
                    // emits only once, at about 5 s, with the last value.
                    with(pendingNotification) {
                        this?.cancel(true)
                    }

                    // only the last change within the delay gets passed on
                    pendingNotification = scheduler.schedule(
                        /* runnable = */ DelayedTask(
                        this@NetworkProviderChangeDetector,
                        0
                    ),
                        /* delay = */ 3L,
                        /* unit = */ TimeUnit.SECONDS
                    )
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, so calls with different delays can emit in a different
     * order than they were made; a delay of 0 still emits asynchronously.
     */
    fun fireNetworkStatusChangeEvent(status: NetworkStatus, delayMillis: Long = 0L) {
        lifecycleScope.launch {
            delay(delayMillis)
            currentStatus = status
            connectionStatusFlow.emit(status)
        }
    }

}
