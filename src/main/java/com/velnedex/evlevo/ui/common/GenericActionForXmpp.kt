package com.velnedex.evlevo.ui.common

import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.shared.contracts.geolocation.VelveTecTriggerType
import kotlinx.coroutines.launch

/**
 * Routes an XMPP event by name: geo token expiry is handled here, every other name goes to the
 * session channel.
 */
internal class GenericActionForXmpp(
    private val eventName: String,
    private val viewModel: BaseVerticalViewModel
) {
    suspend operator fun invoke() {
        when {
            // An expired geo token restarts the VelveTec check and watches its result
            eventName.contains("GeoTokenExpiredEvent") -> {
                viewModel.verticalManagerProvider.velveTecManagerImpl.onTrigger(VelveTecTriggerType.EXCITE)
                // Cancels any earlier observer before starting a new one.
                viewModel.job?.cancel()
                viewModel.job = viewModel.viewModelScope.launch {
                    VelveTecStateObserver(viewModel).invoke()
                }
            }

            else -> viewModel.sessionChannel.send(XmppEvent.Message(eventName))
        }
    }
}
