/*
 * Holds the state of a popup shown before a log-in and turns the user's choice into app-wide
 * navigation events. init fills the UI state from the configuration and the optional credentials.
 * onConfirm and onCancel then each emit one event through EventHandler and queue a Dismiss for the
 * screen. The screen reads lasting state from the state StateFlow, while one-off commands go
 * through a buffered channel.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torlalia.TorlaLiaMode
import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity
import com.velnedex.evlevo.features.account.presentation.output.LoginType
import events.AppEventTypes
import events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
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

    private val selfRef: TorlaLiaViewModel = this
    private val selfCopy: TorlaLiaViewModel = this

    private val _state = MutableStateFlow(TorlaLiaUiState())

    /**
     * Buffered, so a Dismiss sent while no one collects is kept rather than lost. receiveAsFlow
     * hands each event to only one collector, and only once.
     */
    private val _eventChannel = Channel<TorlaLiaEventState>(Channel.BUFFERED)

    val state: StateFlow<TorlaLiaUiState>
        get() = _state

    val events: Flow<TorlaLiaEventState>
        get() = _eventChannel.receiveAsFlow()

    /**
     * A known user name greets the member by name, with the buttons worded for it.
     */
    fun init(
        configurations: TorlaLiaConfigurationsEntity,
        loginType: LoginType,
        userName: String?,
        password: String?,
    ) {
        // A non-null userName, even an empty one, selects WithUser mode and the WithUser button
        // texts, while null selects Empty and the plain texts.
        val withUser = userName != null
        _state.value = TorlaLiaUiState(
            userName = userName,
            password = password,
            loginType = loginType,
            configurations = configurations,
            torlaLiaMode = userName?.let { TorlaLiaMode.WithUser(it) } ?: TorlaLiaMode.Empty,
            primaryButtonTitle = if (withUser) configurations.confirmButtonWithUser else configurations.confirmButton,
            secondaryButtonTitle = if (withUser) configurations.cancelButtonWithUser else configurations.cancelButton,
            torlaLiaImageUrl = configurations.torlaLiaImage,
            torlaLiaBackgroundImageUrl = configurations.backgroundImage,
        )
    }

    /**
     * Fit to play: the log-in the popup was opened for goes ahead.
     */
    fun onConfirm() {
        val current = _state.value
        // If the state has no loginType, no log-in is requested, but the popup is still dismissed.
        current.loginType?.let {
            eventHandler.emit(Event.LoginRequested(it.name, current.userName, current.password), AppEventTypes.NavigationEvent)
        }
        viewModelScope.launch { _eventChannel.send(TorlaLiaEventState.Dismiss) }
    }

    /**
     * Not fit to play: the log-in is stopped and the form says why.
     */
    fun onCancel() {
        eventHandler.emit(Event.TorlaLiaInvalidated, AppEventTypes.NavigationEvent)
        // Dismiss is sent inside viewModelScope because send is a suspending call.
        viewModelScope.launch { _eventChannel.send(TorlaLiaEventState.Dismiss) }
    }

}
