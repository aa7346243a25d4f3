/*
 * Sends each last-login string to the model's vertical channel as a LastSessionShown effect, with
 * the current canSwitchVertical result.
 */
package com.velnedex.evlevo.ui.common

import kotlinx.coroutines.flow.FlowCollector
import uistate.GeneralUiEffect

class LoggedInEventCollector (private val model: BaseVerticalViewModel) : FlowCollector<String>{
    override suspend fun emit(value: String) {
        model.verticalChannel.send(GeneralUiEffect.LastSessionShown(value, model.canSwitchVertical()))
    }
}
