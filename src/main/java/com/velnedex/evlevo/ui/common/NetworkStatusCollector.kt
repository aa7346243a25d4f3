/*
 * Turns connection status changes into notifications on the activity's notification view. A
 * connected status first runs NotifyNetworkConnected against the view model and then shows the
 * connected text and icon. A disconnected status only shows the unavailable text and icon.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.networkchecker.NetworkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusCollector(
    private val activity: BaseVerticalActivity,
    private val scope: CoroutineScope
) : FlowCollector<NetworkStatus?> {
    override suspend fun emit(value: NetworkStatus?) {
        // A null status, or any status other than these two, shows nothing.
        when (value) {
            NetworkStatus.CONNECTED -> {
                NotifyNetworkConnected(activity.viewModel).invoke()
                // The caller's scope is passed through unchanged.
                activity.networkNotificationView.showNotification(
                    activity.getString(R.string.network_connected),
                    R.drawable.network_strength,
                    true,
                    true,
                    scope
                )
            }
            NetworkStatus.DISCONNECTED -> {
                activity.networkNotificationView.showNotification(
                    activity.getString(R.string.network_unavailable),
                    R.drawable.network_strength_off_outline,
                    false,
                    false,
                    scope
                )
            }
            else -> {}
        }
    }
}
