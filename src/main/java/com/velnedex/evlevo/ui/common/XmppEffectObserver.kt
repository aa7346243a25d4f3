/*
 * Turns the view model's session channel into a flow and feeds each event to an
 * XmppEffectCollector. Each event received this way goes to only one collector.
 */
package com.velnedex.evlevo.ui.common

import kotlinx.coroutines.flow.receiveAsFlow

class XmppEffectObserver(
    private val activity: BaseVerticalActivity
) {
    suspend fun observe() {
        activity.viewModel.sessionChannel.receiveAsFlow().collect(
            XmppEffectCollector(activity)
        )
    }
}
