package com.velnedex.evlevo.features.account.presentation.viewmodels

import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import events.Event
import kotlinx.coroutines.flow.FlowCollector

class AuthEventCollector(
    private val model: LoginViewModel
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        // Every event other than TorlaLiaFinished is ignored, so only that event moves the screen
        // to Finished.
        if (value !is Event.TorlaLiaFinished) {
            return
        }
        model.updateState(LoginUiState.Finished)
    }
}
