/*
 * Subscribes the view model to navigation events, turning login requests into login attempts and
 * reporting an invalidation event as a login error. Because collect suspends for as long as the
 * flow keeps emitting, this subscription occupies the caller's coroutine. Each login is therefore
 * launched separately in viewModelScope, so event handling can continue while a login runs.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.features.account.presentation.output.LoginType
import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import com.velnedex.evlevo.shared.models.exception.LoginException
import events.AppEventTypes
import events.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun LoginViewModel.observeTorlaLiaEvents() {
    eventHandler.observe(AppEventTypes.NavigationEvent).collect(object : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            when (value) {
                is Event.LoginRequested -> {
                    // A login type that LoginType.from cannot map yields null, and the request is
                    // dropped.
                    LoginType.from(value.loginType)?.let { type ->
                        when (type) {
                            LoginType.BIOMETRIC_LOGIN -> {
                                // Both login types first show the Main state with the current form
                                // and a loading indicator, then launch the login.
                                setLoadingState(true)
                                updateState(LoginUiState.Main(
                                    currentFormState()
                                ))
                                showLoadingState()
                                this@observeTorlaLiaEvents.viewModelScope.launch {
                                    this@observeTorlaLiaEvents.loginWithBiometrics()
                                }
                            }

                            LoginType.SMART_LOCK_LOGIN -> {
                                // A Smart Lock request missing either credential is ignored
                                // without any UI change. The check also lets both values be passed
                                // on as non-null.
                                if (value.username != null && value.password != null) {
                                    setLoadingState(true)
                                    updateState(LoginUiState.Main(
                                        currentFormState()
                                    ))
                                    showLoadingState()
                                    this@observeTorlaLiaEvents.viewModelScope.launch {
                                        this@observeTorlaLiaEvents.loginWithSmartLock(value.username, value.password)
                                    }
                                }
                            }
                        }
                    }
                }

                is Event.TorlaLiaInvalidated -> {
                    onLoginError(LoginException.TorlaLiaInvalid(null))
                }

                else -> {}
            }
        }
    })
}
