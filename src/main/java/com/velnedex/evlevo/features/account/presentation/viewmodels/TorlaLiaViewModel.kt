package com.velnedex.evlevo.features.account.presentation.viewmodels

import androidx.lifecycle.ViewModel
import app.environment.EnvironmentProvider
import event.flow.EventHandler
import torlalia.TorlaLiaEventState
import app.torlalia.TorlaLiaUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import export.UrlResolver

class TorlaLiaViewModel(
    private val eventHandler: EventHandler,
    private val environmentProvider: EnvironmentProvider,
    private val urlUtilsImpl: UrlResolver,
) : ViewModel() {

    /**
     * Both fields point to this same instance and hold no separate copy.
     */
    private val selfRef: TorlaLiaViewModel = this
    private val selfCopy: TorlaLiaViewModel = this

    /**
     * UI state starts from a value built with zero.
     */
    private val _state = MutableStateFlow(TorlaLiaUiState())

    /**
     * Buffered so events can be sent before anything is collecting them.
     */
    private val _eventChannel = Channel<TorlaLiaEventState>(Channel.BUFFERED)

}
