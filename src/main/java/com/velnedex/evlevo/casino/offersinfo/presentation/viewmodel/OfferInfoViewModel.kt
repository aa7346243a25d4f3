/*
 * Holds the offer info screen's state and turns scrim taps and page messages into navigation
 * effects. init collects the session data flow with a SessionDataCollector bound to this view
 * model and the offer URL. uiState starts as MainIdle, and effects carries navigation actions to
 * whoever collects it.
 */
package com.velnedex.evlevo.casino.offersinfo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collector.SessionDataCollector
import com.velnedex.evlevo.casino.offersinfo.presentation.events.model.OfferInfoEvent
import navigation.NavigationAction
import com.velnedex.evlevo.casino.offersinfo.presentation.outputs.OfferInfoUiState
import app.datasource.FlowSource
import app.attach.OfferInfoInputs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import message.OfferInfoMessage
import app.game.provider.HeadersProvider

internal class OfferInfoViewModel(
    val headersProvider: HeadersProvider,
    private val observeSessionDataUseCase: FlowSource
) : ViewModel(), OfferInfoInputs {

    val selfReference: OfferInfoViewModel = this
    val uiStateHolder: OfferInfoViewModel = this

    val uiState = MutableStateFlow<OfferInfoUiState>(OfferInfoUiState.MainIdle)
    val effects = MutableSharedFlow<NavigationAction>()

    /**
     * Each call launches another collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun init(offerUrl: String) {
        viewModelScope.launch {
            observeSessionData(offerUrl)
        }
    }

    private suspend fun observeSessionData(offerUrl: String) {
        observeSessionDataUseCase().collect(SessionDataCollector(this, offerUrl))
    }

    /**
     * Emits from a new coroutine so callers never suspend. effects has no replay, so an action
     * emitted while nothing collects is dropped.
     */
    private fun emitEffect(effect: NavigationAction) {
        viewModelScope.launch { effects.emit(effect) }
    }

    override fun onClick() {
        emitEffect(NavigationAction.NavigateHome)
    }

    override fun onEvent(message: OfferInfoMessage) {
        Logger.log("WE GOT YOUR EVENT: $message")
        when (message.event) {
            OfferInfoEvent.URL -> {
                // A message with no data navigates to an empty URL.
                emitEffect(NavigationAction.NavigateToUrl(url = message.data?.value ?: ""))
            }
            OfferInfoEvent.SHOW_EXTERNAL_CONTENT -> {
                Logger.log("WE GOT YOUR EVENT: ${message.data?.value}")
            }
            OfferInfoEvent.CLOSE_EXTERNAL_CONTENT -> {
                emitEffect(NavigationAction.NavigateBack)
            }
            OfferInfoEvent.SHOW_DEPOSIT -> {
                Logger.log("WE GOT YOUR EVENT: ${message.data?.value}")
            }
            OfferInfoEvent.SHOW_MORE_INFO -> {
                Logger.log("WE GOT YOUR EVENT: ${message.data?.value}")
            }
        }
    }
}
